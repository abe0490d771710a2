/*
 * Success handler for requestPhoneConfirmation. It records registration step -1, closes the
 * set-phone dialog and opens the code-confirmation dialog, whose code later reaches
 * confirmPhoneCode.
 */
package registration.account;

import io.reactivex.functions.Consumer;

public final class RegistrationLoadingConsumer implements Consumer {
    public final RegistrationAccountPresenter presenter;

    public RegistrationLoadingConsumer(RegistrationAccountPresenter registrationAccountPresenter) {
        this.presenter = registrationAccountPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationAccountPresenter registrationAccountPresenter = this.presenter;
        registrationAccountPresenter.loaderController.setLastRegistrationStep(-1);
        registrationAccountPresenter.view.dismissSetPhoneDialog();
        registrationAccountPresenter.view.showPhoneConfirmDialog();
    }
}
