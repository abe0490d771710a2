/*
 * Success handler for the phone-code confirmation. It logs an analytics event carrying the email
 * the presenter stored, then closes the confirmation dialog and shows the registration-done
 * screen.
 */
package registration.account;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import app.ui.util.AppUtils;

public final class RegistrationAccountConsumer implements Consumer {
    public final RegistrationAccountPresenter presenter;

    public RegistrationAccountConsumer(RegistrationAccountPresenter registrationAccountPresenter) {
        this.presenter = registrationAccountPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationAccountPresenter registrationAccountPresenter = this.presenter;
        // The email is read from presenter state, so submitRegistration must have stored it before
        // the code is confirmed.
        String str = registrationAccountPresenter.email;

        Bundle bundle = new Bundle();
        bundle.putString("Email", str);
        AppUtils.logEvent("RegistrationAccount", bundle);
        registrationAccountPresenter.view.dismissPhoneConfirmDialog();
        registrationAccountPresenter.view.showRegistrationDone();
    }
}
