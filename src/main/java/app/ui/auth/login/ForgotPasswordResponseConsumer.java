/*
 * After a successful password-reset request, tells the login view to show its reset-success
 * message; the response content is not read.
 */
package app.ui.auth.login;

public final class ForgotPasswordResponseConsumer implements io.reactivex.functions.Consumer {
    public final LoginPresenterImpl presenter;

    public ForgotPasswordResponseConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object simpleResponse) {
        presenter.view.showResetSuccessMessage();
    }
}
