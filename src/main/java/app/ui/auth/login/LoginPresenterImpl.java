/*
 * Drives the login screen by validating credentials, signing in, requesting password resets and
 * mapping server errors onto field errors. A login first starts a Firebase token push through
 * doOnSuccess and then hands the response to LoginResponseConsumer. Reset requests end in
 * ForgotPasswordResponseConsumer, and the presenter handles errors for both.
 */
package app.ui.auth.login;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ForgotPasswordRequest;
import com.ralrimex.etg.ua.data.model.auth.LoginRequest;
import com.ralrimex.etg.ua.data.network.exception.Error;

import app.auth.actions.ForgotPasswordAction;
import app.auth.actions.LoginAction;
import app.auth.actions.PushTokenAction;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import app.ui.util.AppUtils;

public class LoginPresenterImpl extends ContentPresenter<LoginView> implements LoginPresenter {

    public LoginAction authRepository;
    public ForgotPasswordAction remindRepository;
    public SessionStore session;
    public String email = "";
    public PushTokenAction profileStore;

    public LoginPresenterImpl(LoginView view,
                              LoginAction authRepository,
                              ForgotPasswordAction remindRepository,
                              SessionStore session,
                              PushTokenAction profileStore) {
        super(view);

        this.authRepository = authRepository;
        this.remindRepository = remindRepository;
        this.session = session;
        this.profileStore = profileStore;
    }

    @Override
    public void onLoginClick(String login, String password) {
        int emailIsValid = AppUtils.validateEmail(login);
        int passwordIsValid = AppUtils.validatePasswordMinLength6(password);

        // Only a result of 1 counts as valid; 0 and 2 show the field error, and both errors can
        // appear together.
        if (0 == emailIsValid || 2 == emailIsValid)
            view.showEmailError();
        if (0 == passwordIsValid || 2 == passwordIsValid)
            view.showPasswordError();
        if (1 == emailIsValid && 1 == passwordIsValid) {
            view.showProgress();

            // doOnSuccess runs before the subscriber's consumer, so the token lookup starts before
            // the session is filled; the password, not the login, is handed to
            // LoginResponseConsumer.
            io.reactivex.disposables.Disposable disposable = authRepository.execute(new LoginRequest(login, password))
                    .doOnSuccess(new FetchFirebaseTokenConsumer(this))
                    .subscribe(new LoginResponseConsumer(this, password), this);
            disposables.add(disposable);
        }
    }

    @Override
    public void onRemindClicked(String email) {
        view.showRemindPasswordDialog(email);
    }

    @Override
    public void onForgotPasswordClick() {
        // Uses the email remembered from the last reset request, which is an empty string until
        // one is made.
        view.showRemindPasswordDialog(email);
    }

    @Override
    public void requestPasswordReset(String email) {
        // The email is stored before the request is sent, so even after a failed reset it prefills
        // the next dialog opened from forgot-password.
        this.email = email;
        io.reactivex.disposables.Disposable disposable = remindRepository.execute(new ForgotPasswordRequest(email))
                .subscribe(new ForgotPasswordResponseConsumer(this), this);
        disposables.add(disposable);
    }

    @Override
    public void retry() {

    }

    @Override
    public void handleError(Error error) {
        // Type is matched case-insensitively by substring, e.g. InvalidPassword shows the password
        // error; a type containing both words flags both fields, and the server text is always
        // shown.
        if (error.error.Type.toLowerCase().contains("email")) {
            view.showEmailError();
        }
        if (error.error.Type.toLowerCase().contains("password")) {
            view.showPasswordError();
        }
        view.showMessage(error.error.Text);
    }

    @Override
    public void showTimeout() {
        view.showMessageRes(R.string.global_err_msg_ops);
    }

    @Override
    public void showGenericError() {
        view.showMessageRes(R.string.global_err_msg_ops);
    }
}
