package registration.account;

import app.ui.content.ContentView;

public interface RegistrationAccountFragmentView extends ContentView {
    void showAccountCreated();

    void showAccountRegistered();

    void showAccountTypeError();

    void showAccountTypePicker();

    void showEmailError();

    void showEmailRequired();

    void showEmailSent();

    void showPasswordError();

    void showPasswordRequired();

    void showPhoneConfirmDialog(String phone);

    void showPhoneError();

    void showPrivateAccountCreated();

    void showUnknownError();
}
