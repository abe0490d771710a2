/*
 * Opens the registration screen from login by following that navigation action, with no arguments.
 */
package app.auth.personal.login.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;

public final class RegistrationClickListener implements View.OnClickListener {

    public final PersonalLoginFragment fragment;

    public RegistrationClickListener(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final PersonalLoginFragment fragment = this.fragment;
        // navigate throws IllegalArgumentException if the current destination has no such action,
        // for example after a quick double tap has already left the login screen.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_personalLoginFragment_to_personalRegistrationFragment, null);
    }
}
