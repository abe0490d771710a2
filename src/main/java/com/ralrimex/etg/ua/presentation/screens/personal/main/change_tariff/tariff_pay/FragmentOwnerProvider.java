/*
 * Wraps a Fragment as a no-argument Kotlin function that always returns that same fragment, so
 * code expecting a Function0 owner producer can receive it.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
