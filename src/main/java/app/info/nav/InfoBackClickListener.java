/*
 * Click handler for the info screen that sets an empty fragment result under key_action and then
 * navigates one step up from the fragment's navigation host.
 */
package app.info.nav;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;


import kotlin.jvm.internal.Intrinsics;

public final class InfoBackClickListener implements View.OnClickListener {
    public final InfoFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InfoFragment infoFragment = this.fragment;
        InfoFragment.Companion companion = InfoFragment.Companion;
        Intrinsics.checkNotNullParameter(infoFragment, "this$0");
        // The result is set before navigateUp so a listener registered for key_action gets it once
        // the previous destination is active again; the empty bundle carries no data, only the
        // signal.
        FragmentKt.setFragmentResult(infoFragment, "key_action", BundleKt.bundleOf());
        Intrinsics.checkParameterIsNotNull(infoFragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(infoFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
    }

    public InfoBackClickListener(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }
}
