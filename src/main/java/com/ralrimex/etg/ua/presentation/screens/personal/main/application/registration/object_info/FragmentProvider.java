/*
 * A zero-argument Kotlin function that returns the fragment given at construction on every call.
 * ObjectInfoFragment passes one to OwnerViewModelStore so its step view model lives in its own
 * store.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
