/*
 * Handles a click on the document subscription screen by moving back one step in navigation. It
 * uses the fragment it was given to find the nav controller.
 */
package app.personal.registration.documentsubscription;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;

public final class DocumentSubscriptionClickListener implements View.OnClickListener {
    public final DocumentSubscriptionFragment fragment;

    public DocumentSubscriptionClickListener(DocumentSubscriptionFragment documentSubscriptionFragment) {
        this.fragment = documentSubscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be hosted by a NavHostFragment, because findNavController throws an
        // exception otherwise.
        NavController controller = NavHostFragment.findNavController(this.fragment);
        // The boolean result of navigateUp is ignored.
        controller.navigateUp();
    }
}
