package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassportInfoViewModelStoreProvider extends Lambda implements Function0 {

    public Object invoke() {
        // The producer is called on every invoke, and its result must implement ViewModelStoreOwner, or the cast
        // throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return store;
    }

    public PassportInfoViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }


    public final Function0 ownerProducer;
}
