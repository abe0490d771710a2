/*
 * Supplies a ViewModelStore on demand: each invoke asks the provider for an owner and returns that
 * owner's store at call time.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentStoreSupplier extends Lambda implements Function0 {
    public final Function0 provider;

    public ParentStoreSupplier(Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        // Resolved on each call, so the provider, which in ObjectAddressFragment walks up to the
        // grandparent fragment, runs only when the store is requested.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        return store;
    }
}
