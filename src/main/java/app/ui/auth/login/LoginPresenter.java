/*
 * Presenter contract for sign-in, password-reminder dialogs and password-reset requests on the
 * login screen.
 */
package app.ui.auth.login;

import app.ui.base.Presenter;

public interface LoginPresenter extends Presenter {
    void onLoginClick(String login, String password);

    void onRemindClicked(String email);

    void onForgotPasswordClick();

    void requestPasswordReset(String email);
}
