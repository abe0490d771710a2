/*
 * Error path of sign-out that ends in the same state as SignOutAction, a cleared session and a
 * posted sign-out Event, but without logging.
 */
package personal.profile.edit.wiring;

import app.ui.dialog.base.Event;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

public final class SignOutErrorConsumer implements io.reactivex.functions.Consumer {
    public final PersonalProfileEditViewModel viewModel;

    public SignOutErrorConsumer(PersonalProfileEditViewModel personalProfileEditViewModel) {
        this.viewModel = personalProfileEditViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PersonalProfileEditViewModel personalProfileEditViewModel = this.viewModel;
        // The throwable is cast and not otherwise inspected, so every failure clears the session
        // and posts the event.
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(personalProfileEditViewModel, "this$0");
        personalProfileEditViewModel.prefManager.clearSession();
        personalProfileEditViewModel.signOutEvent.setValue(new Event<>(kotlin.Unit.INSTANCE));
    }
}
