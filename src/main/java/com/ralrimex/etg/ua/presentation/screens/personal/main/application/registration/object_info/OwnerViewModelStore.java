/*
 * Supplies a ViewModelStore on demand. Each invoke asks the wrapped producer for its owner and
 * returns that owner's store, so the owner is resolved only when the view model lazy first needs a
 * store.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0<? extends ViewModelStoreOwner> producer;

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.producer.invoke().getViewModelStore();
        return viewModelStore;
    }

    public OwnerViewModelStore(Function0<? extends ViewModelStoreOwner> producer) {
        super(0);
        this.producer = producer;
    }
}
