package app.ui.auth.login;

public final class ForgotPasswordResponseConsumer implements i2.b.y.d {
    public final LoginPresenterImpl presenter;

    public ForgotPasswordResponseConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(Object simpleResponse) {
        presenter.view.showResetSuccessMessage();
    }
}
