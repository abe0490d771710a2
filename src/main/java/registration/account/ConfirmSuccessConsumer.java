/*
 * Handles a successful private-account registration started by
 * RegistrationAccountPresenter.submitRegistration. It clears the screen state first and then shows
 * the private-account-created screen, ignoring the response value.
 */
package registration.account;

import io.reactivex.functions.Consumer;

public final class ConfirmSuccessConsumer implements Consumer {
    public final RegistrationAccountPresenter presenter;

    public ConfirmSuccessConsumer(RegistrationAccountPresenter registrationAccountPresenter) {
        this.presenter = registrationAccountPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationAccountPresenter registrationAccountPresenter = this.presenter;
        registrationAccountPresenter.view.clearState();
        registrationAccountPresenter.view.showPrivateAccountCreated();
    }
}
