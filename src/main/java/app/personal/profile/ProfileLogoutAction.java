/*
 * Success callback for the remote logout: it logs a sign-out event tagged with the session's phone
 * number and id, clears the local session, then fires logoutEvent.
 */
package app.personal.profile;

import app.ui.dialog.base.Event;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileViewModel;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class ProfileLogoutAction implements Action {

    public final PersonalProfileViewModel viewModel;

    public ProfileLogoutAction(PersonalProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void run() {
        app.ui.util.AppUtils.logEvent("Phone", viewModel.sessionManager.getSession().getUserPhoneNumber(),
                "ClientId", viewModel.sessionManager.getSession().id, "PhysSignOut");
        // The log call reads from the session, so it has to run before clearSession.
        viewModel.sessionManager.clearSession();
        viewModel.logoutEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
