/*
 * Success callback for loading the profile. It stores the user on the view model, where the edit
 * click reads it, then publishes it as a Result.Success that ProfileStateObserver renders.
 */
package app.personal.profile;

import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.data.model.personal.PersonalUser;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel;

import io.reactivex.functions.Consumer;

public final class ProfileUserConsumer implements Consumer<PersonalUser> {

    public final PersonalProfileViewModel viewModel;

    public ProfileUserConsumer(PersonalProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void accept(PersonalUser user) {
        // The field is set before the state update, so an observer reacting to the Success already
        // finds the same user in it.
        viewModel.user = user;
        viewModel.userState.setValue(new Result.Success<>(user));
    }
}
