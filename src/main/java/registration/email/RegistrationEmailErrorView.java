/*
 * Screen operations the email registration presenter and its success consumer call for field
 * errors and completion.
 */
package registration.email;

import app.ui.content.ContentView;

public interface RegistrationEmailErrorView extends ContentView {
    void showConfirmError();

    void showEmailError();

    void showRegistrationDone();

    void showPasswordError();

    void showAccountNumberError();
}
