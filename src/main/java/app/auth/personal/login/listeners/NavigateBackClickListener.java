/*
 * Back button handler for the login screen: it asks the NavController hosting the fragment to go
 * up one destination.
 */
package app.auth.personal.login.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;

public final class NavigateBackClickListener implements View.OnClickListener {

    public final PersonalLoginFragment fragment;

    public NavigateBackClickListener(final PersonalLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final PersonalLoginFragment fragment = this.fragment;
        NavController navController = NavHostFragment.findNavController(fragment);
        // navigateUp returns false when there is nothing to go up to, and that result is ignored
        // here.
        navController.navigateUp();
    }
}
