/*
 * Edit click handler for the profile screen. It posts the user currently held by the view model to
 * editProfileEvent, wrapped in a new Event on each click.
 */
package app.personal.profile;

import android.view.View;

import app.ui.dialog.base.Event;

import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final PersonalProfileFragment fragment;

    public ProfileEditClickListener(PersonalProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View view) {
        PersonalProfileViewModel viewModel = fragment.getViewModel();
        // The field is set by ProfileUserConsumer after a load and by ProfileUserUpdateListener
        // after a fragment result, so the latest of those is what gets posted.
        PersonalUser user = viewModel.user;
        viewModel.editProfileEvent.setValue(new Event<>(user));
    }
}
