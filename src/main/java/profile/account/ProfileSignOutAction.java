/*
 * Sign-out completion action: it wipes all stored session data through sessionManager, then routes
 * the profile screen to authentication.
 */
package profile.account;

public final class ProfileSignOutAction implements io.reactivex.functions.Action {
    public final AccountPresenter fragment;

    public ProfileSignOutAction(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AccountPresenter presenter = this.fragment;
        presenter.sessionManager.clearAll();
        ((ProfileScreenView) presenter.view).navigateToAuth();
    }
}
