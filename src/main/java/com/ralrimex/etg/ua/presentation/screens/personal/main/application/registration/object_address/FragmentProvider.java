/*
 * Wraps one fixed Fragment in a no-argument Kotlin function that returns it on every call, which
 * ObjectAddressFragment uses to reach its own view-model store.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment$delegate;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment$delegate = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment$delegate;
    }
}
