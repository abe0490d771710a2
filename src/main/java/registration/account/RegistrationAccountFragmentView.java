/*
 * Screen operations that the account presenter and its success consumers call: field errors, the
 * set-phone and confirmation dialogs, and the completion screens.
 */
package registration.account;

import app.ui.content.ContentView;

public interface RegistrationAccountFragmentView extends ContentView {
    void dismissSetPhoneDialog();

    void showPhoneConfirmDialog();

    void showAccountTypeError();

    void showAccountTypePicker();

    void showEmailError();

    void showNameRequired();

    void dismissPhoneConfirmDialog();

    void showRegistrationDone();

    void showTownRequired();

    void showSetPhoneDialog(String phone);

    void showPhoneError();

    void showPrivateAccountCreated();

    void showWrongCode();
}
