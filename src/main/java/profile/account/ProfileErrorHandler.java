/*
 * Error consumer for profile requests. It clears the screen's loading state, shows the throwable's
 * message (which may be null) and prints the stack trace.
 */
package profile.account;

import app.ui.base.BasePresenter;

public final class ProfileErrorHandler implements io.reactivex.functions.Consumer {
    public final AccountPresenter fragment;

    public ProfileErrorHandler(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        BasePresenter presenter = this.fragment;
        Throwable it = (Throwable) result;
        ((ProfileScreenView) presenter.view).clearState();
        ((ProfileScreenView) presenter.view).showError(it.getMessage());
        it.printStackTrace();
    }
}
