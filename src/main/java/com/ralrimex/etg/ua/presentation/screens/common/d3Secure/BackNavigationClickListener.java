package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import w2.r.c.j;

/**
 * The fragment's navigation controller is looked up on every click rather than cached.
 */
public final class BackNavigationClickListener implements View.OnClickListener {
    public final D3SecureFragmentNew fragment;

    public BackNavigationClickListener(D3SecureFragmentNew d3SecureFragmentNew) {
        this.fragment = d3SecureFragmentNew;
    }

    @Override
    public final void onClick(View unused) {
        D3SecureFragmentNew fragment = this.fragment;
        D3SecureFragmentNew.Companion companion = D3SecureFragmentNew.Companion;
        j.e(fragment, "this$0");

        j.f(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.s5(fragment);
        j.b(navController, "NavHostFragment.findNavController(this)");

        navController.g();
    }
}
