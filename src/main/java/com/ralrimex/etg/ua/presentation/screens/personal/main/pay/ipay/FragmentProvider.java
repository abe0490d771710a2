/*
 * Wraps a fixed fragment as a no-argument Kotlin function that returns it, for APIs that take an
 * owner producer.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        // An arity of 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
