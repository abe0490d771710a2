/*
 * Has the same shape as OwnerViewModelStore: each invoke calls the producer and returns the
 * resulting owner's store. ObjectInfoFragment gives it a producer that walks two parent fragments
 * up, which scopes the shared application view model there.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0<? extends ViewModelStoreOwner> producer;

    public ParentViewModelStore(Function0<? extends ViewModelStoreOwner> producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.producer.invoke().getViewModelStore();
        return viewModelStore;
    }
}
