/*
 * Function object that yields the ViewModelStore of the owner returned by another function,
 * resolving that owner each time the store is asked for.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    /**
     * Stored without being called; invoke calls it each time instead of caching the owner.
     */
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public ViewModelStore invoke() {
        // The producer's result is cast to ViewModelStoreOwner, so it must return one.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
        return store;
    }
}
