/*
 * Fragment result listener that takes a PersonalUser from the result bundle and applies it the
 * same way ProfileUserConsumer does. It updates the stored user and publishes a Success state,
 * which refreshes the displayed profile.
 */
package app.personal.profile;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel;

import java.util.Objects;

public final class ProfileUserUpdateListener implements FragmentResultListener {

    public final PersonalProfileFragment fragment;

    public ProfileUserUpdateListener(PersonalProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFragmentResult(String requestKey, Bundle b) {
        // The bundle key is fixed here, so the sender must use the same key. requestKey is not
        // checked, and a missing or null entry leaves the screen unchanged.
        PersonalUser user = (PersonalUser) b.getParcelable("arg_personal_user");
        if (user != null) {
            PersonalProfileViewModel viewModel = fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            viewModel.user = user;
            viewModel.userState.setValue(new Result.Success<>(user));
        }
    }
}
