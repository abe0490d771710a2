/*
 * Completes a successful login: stores the returned user and its token in the session, caches the
 * second constructor argument (LoginPresenterImpl passes the password there) and opens the main
 * screen.
 */
package app.ui.auth.login;

import com.ralrimex.etg.ua.data.model.auth.LoginResponse;

public final class LoginResponseConsumer implements io.reactivex.functions.Consumer {
    public final LoginPresenterImpl presenter;
    public final String login;

    public LoginResponseConsumer(LoginPresenterImpl presenter, String login) {
        this.presenter = presenter;
        this.login = login;
    }

    @Override
    public final void accept(Object o) {
        LoginResponse loginResponse = (LoginResponse) o;
        presenter.session.setUser(loginResponse.user);
        presenter.session.setAccessToken(loginResponse.user.token);
        presenter.session.setPasswordCache(login);
        presenter.view.openMainScreen();
    }
}
