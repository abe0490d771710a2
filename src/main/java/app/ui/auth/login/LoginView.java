/*
 * View contract for login feedback: field errors, reminder dialog, reset success and navigation.
 */
package app.ui.auth.login;

import app.ui.content.ContentView;

public interface LoginView extends ContentView {
    void showRemindPasswordDialog(String email);

    void showResetSuccessMessage();

    void showEmailError();

    void showPasswordError();

    void openMainScreen();
}
