/*
 * Presenter operations the email registration screen calls: submitting the form and hiding
 * progress.
 */
package registration.email;

import app.ui.base.Presenter;

public interface RegistrationEmailView extends Presenter {

    void submitRegistration(String accountNumber, String email, String password, String confirmPassword);
    void hideProgress();
}
