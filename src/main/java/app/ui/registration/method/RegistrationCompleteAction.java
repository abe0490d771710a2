/*
 * Completion callback for the operator registration request started in SubmitRegistrationOnClick.
 * It posts a one-shot notice event.
 */
package app.ui.registration.method;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodViewModel;

import app.ui.dialog.base.Event;

import io.reactivex.functions.Action;

public final class RegistrationCompleteAction implements Action {
    public final RegistrationMethodViewModel viewModel;

    public RegistrationCompleteAction(RegistrationMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        RegistrationMethodViewModel viewModel = this.viewModel;
        // The request completes without a value, so a new Object serves only as the event payload.
        viewModel.noticeEvent.setValue(new Event<>(new Object()));
    }
}
