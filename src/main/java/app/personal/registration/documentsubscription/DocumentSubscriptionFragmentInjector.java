/*
 * Declares the single injection method the fragment's component must provide for
 * DocumentSubscriptionFragment.
 */
package app.personal.registration.documentsubscription;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;

public interface DocumentSubscriptionFragmentInjector {
    void inject(DocumentSubscriptionFragment documentSubscriptionFragment);
}
