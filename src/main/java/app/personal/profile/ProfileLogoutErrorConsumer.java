/*
 * Error callback for the logout call: it ignores the Throwable and skips the sign-out log that
 * ProfileLogoutAction writes, yet posts the same logoutEvent.
 */
package app.personal.profile;

import app.ui.dialog.base.Event;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class ProfileLogoutErrorConsumer implements Consumer<Throwable> {

    public final PersonalProfileViewModel viewModel;

    public ProfileLogoutErrorConsumer(PersonalProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // A failed remote logout still ends the local session.
    @Override public final void accept(Throwable it) {
        viewModel.sessionManager.clearSession();
        viewModel.logoutEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
