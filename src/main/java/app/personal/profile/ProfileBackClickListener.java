/*
 * Back click handler for the personal profile screen: it looks up the NavController hosting the
 * profile fragment and calls navigateUp, returning to the destination above it.
 */
package app.personal.profile;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;

public final class ProfileBackClickListener implements View.OnClickListener {

    public final PersonalProfileFragment fragment;

    public ProfileBackClickListener(PersonalProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigateUp();
    }
}
