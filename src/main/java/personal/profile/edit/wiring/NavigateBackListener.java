/*
 * Click handler that moves the edit-profile fragment's navigation up one level through its
 * NavController; navigateUp returns false, ignored here, when there is nowhere to go.
 */
package personal.profile.edit.wiring;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

public final class NavigateBackListener implements View.OnClickListener {
    public final PersonalProfileEditFragment $fragment;

    public NavigateBackListener(PersonalProfileEditFragment $receiver) {
        this.$fragment = $receiver;
    }

    @Override
    public final void onClick(View view) {
        // Throws IllegalStateException if the fragment is not hosted inside a navigation host.
        NavController navController = NavHostFragment.findNavController(this.$fragment);
        navController.navigateUp();
    }
}
