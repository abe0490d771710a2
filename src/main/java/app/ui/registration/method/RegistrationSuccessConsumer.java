/*
 * Success callback for the add-account request. It receives the Account and posts a one-shot
 * successEvent with a placeholder Object payload.
 */
package app.ui.registration.method;

import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodViewModel;

import app.ui.dialog.base.Event;

import io.reactivex.functions.Consumer;

public final class RegistrationSuccessConsumer implements Consumer {
    public final RegistrationMethodViewModel viewModel;

    public RegistrationSuccessConsumer(RegistrationMethodViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        RegistrationMethodViewModel viewModel = this.viewModel;
        // The cast throws ClassCastException if the request emits anything other than an Account.
        Account it = (Account) o;
        // The event carries no account data, so observers learn only that the request succeeded.
        viewModel.successEvent.setValue(new Event<>(new Object()));
    }
}
