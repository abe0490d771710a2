/*
 * Final success step of email registration. It logs an analytics event with the email captured at
 * submission, records registration step -1 in the session store, clears the screen state and shows
 * the registration-done screen.
 */
package registration.email;

import android.os.Bundle;

import io.reactivex.functions.Consumer;

import app.ui.util.AppUtils;

public final class RegistrationSuccessConsumer implements Consumer {
    /**
     * Captured when the subscription is made, because this presenter keeps no email field of its
     * own.
     */
    public final String email;
    public final RegistrationEmailPresenter presenter;

    public RegistrationSuccessConsumer(RegistrationEmailPresenter registrationEmailPresenter, String str) {
        this.presenter = registrationEmailPresenter;
        this.email = str;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationEmailPresenter registrationEmailPresenter = this.presenter;
        String str = this.email;

        Bundle bundle = new Bundle();
        bundle.putString("Email", str);
        AppUtils.logEvent("RegistrationWithAccount", bundle);
        registrationEmailPresenter.loaderController.setLastRegistrationStep(-1);
        registrationEmailPresenter.view.clearState();
        registrationEmailPresenter.view.showRegistrationDone();
    }
}
