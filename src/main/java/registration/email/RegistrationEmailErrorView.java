package registration.email;

import app.ui.content.ContentView;

public interface RegistrationEmailErrorView extends ContentView {
    void showConfirmError();

    void showEmailError();

    void showPasswordError();

    void showPhoneError();

    void showPhoneRequired();
}
