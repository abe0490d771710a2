/*
 * Returns the fragment it was built with; ApplicationListFragment uses it as the owner producer,
 * so its view model store is the fragment's own.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationListFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public ApplicationListFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
