/*
 * Supplies a ViewModelStore on demand: each invoke calls the wrapped provider and returns the
 * store of the ViewModelStoreOwner it gives back.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerStoreSupplier(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // The provider must return a ViewModelStoreOwner; in ObjectAddressFragment it returns the
        // fragment itself, which makes the store fragment-scoped.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        return store;
    }
}
