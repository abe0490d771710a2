/*
 * Click handler that moves the owning fragment one step up its navigation graph when a view is
 * tapped.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationClickListener implements View.OnClickListener {
    public final D3SecureFragmentNew fragment;

    public BackNavigationClickListener(D3SecureFragmentNew d3SecureFragmentNew) {
        this.fragment = d3SecureFragmentNew;
    }

    @Override
    public final void onClick(View unused) {
        D3SecureFragmentNew fragment = this.fragment;
        D3SecureFragmentNew.Companion companion = D3SecureFragmentNew.Companion;
        // Fails with a NullPointerException if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // Finds the NavController of the host the fragment sits in; this throws if the fragment is
        // not inside a NavHostFragment.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");

        navController.navigateUp();
    }
}
