/*
 * Completion step of sign-out: it logs a sign-out event with the user's phone and id, clears the
 * stored session, then posts a one-shot sign-out Event for observers of the view model.
 */
package personal.profile.edit.wiring;

import app.ui.util.AppUtils;
import app.ui.dialog.base.Event;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

public final class SignOutAction implements io.reactivex.functions.Action {
    public final PersonalProfileEditViewModel viewModel;

    public SignOutAction(PersonalProfileEditViewModel personalProfileEditViewModel) {
        this.viewModel = personalProfileEditViewModel;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        PersonalProfileEditViewModel personalProfileEditViewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalProfileEditViewModel, "this$0");
        String userPhoneNumber = personalProfileEditViewModel.prefManager.getUser().getUserPhoneNumber();
        // Both user reads happen before clearSession; moving the clear earlier would make them
        // depend on what getUser returns for a cleared session.
        AppUtils.logEvent("Phone", userPhoneNumber, "ClientId", personalProfileEditViewModel.prefManager.getUser().id, "PhysSignOut");
        personalProfileEditViewModel.prefManager.clearSession();
        personalProfileEditViewModel.signOutEvent.setValue(new Event<>(kotlin.Unit.INSTANCE));
    }
}
