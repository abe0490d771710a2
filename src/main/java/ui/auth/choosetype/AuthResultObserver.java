/*
 * Reacts to a one-shot event by starting AuthActivity from the fragment's context, passing null as
 * the second argument of createIntent.
 */
package ui.auth.choosetype;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.AuthActivity;

import app.ui.dialog.base.Event;

public final class AuthResultObserver implements Observer<Event<Object>> {
    public final ChooseTypeFragment fragment;

    public AuthResultObserver(ChooseTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Event<Object> event) {
        Fragment fragment = this.fragment;
        // getContentIfNotHandled is non-null only for an event that has not been consumed yet, so
        // the same event never starts the activity twice.
        if (event.getContentIfNotHandled() != null) {
            fragment.startActivity(AuthActivity.createIntent(fragment.requireContext(), null));
        }
    }
}
