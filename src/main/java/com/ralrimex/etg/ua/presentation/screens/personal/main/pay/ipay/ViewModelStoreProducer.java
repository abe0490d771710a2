/*
 * Adapts a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore.
 * createViewModelLazy calls it when the view model is first needed.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0 producer;

    @Override
    public ViewModelStore invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so a producer returning anything
        // else throws ClassCastException here.
        ViewModelStore store = ((ViewModelStoreOwner)this.producer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreProducer(Function0 producer) {
        // An arity of 0 matches Function0.
        super(0);
        this.producer = producer;
    }
}
