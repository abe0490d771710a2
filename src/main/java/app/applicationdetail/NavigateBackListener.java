/*
 * Handles a click that moves one step up in navigation from the detail fragment, using the
 * Navigation component controller of its host.
 */
package app.applicationdetail;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackListener implements View.OnClickListener {
    public final ViewApplicationDetailsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewApplicationDetailsFragment viewApplicationDetailsFragment = this.fragment;
        ViewApplicationDetailsFragment.Companion companion = ViewApplicationDetailsFragment.companion;
        Intrinsics.checkNotNullParameter(viewApplicationDetailsFragment, "this$0");
        // findNavController walks up from the fragment to its NavHostFragment and throws
        // IllegalStateException when the fragment is not hosted in one.
        NavController controller = NavHostFragment.findNavController(viewApplicationDetailsFragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        // navigateUp returns false when there is no destination to go up to; the result is
        // ignored, so such a click does nothing.
        controller.navigateUp();
    }

    public NavigateBackListener(ViewApplicationDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
