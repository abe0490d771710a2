/*
 * Function object that returns the fragment it was built with; the OTP fragment passes itself
 * through it to name the owner whose ViewModelStore holds its view model.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {

    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
