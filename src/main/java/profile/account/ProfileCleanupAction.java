/*
 * Completion action that clears all session data and then sends the profile screen to
 * authentication, so that screen opens with the old session already gone.
 */
package profile.account;

public final class ProfileCleanupAction implements io.reactivex.functions.Action {
    public final AccountPresenter fragment;

    public ProfileCleanupAction(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AccountPresenter presenter = this.fragment;
        presenter.sessionManager.clearAll();
        ((ProfileScreenView) presenter.view).navigateToAuth();
    }
}
