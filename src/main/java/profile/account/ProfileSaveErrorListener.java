/*
 * Failure handler for a Firebase task that only clears the profile screen's loading state; the
 * exception is neither shown nor logged.
 */
package profile.account;

public final class ProfileSaveErrorListener implements com.google.android.gms.tasks.OnFailureListener {

    public final AccountPresenter fragment;

    public ProfileSaveErrorListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Exception it) {
        ((ProfileScreenView) this.fragment.view).clearState();
    }
}
