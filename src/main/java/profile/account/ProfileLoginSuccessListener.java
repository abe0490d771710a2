/*
 * Handles a successful profile response: it clears the screen state, stores the returned user on
 * the presenter and in the session, saves that user's token as the access token and calls
 * bindUser. It then asks Firebase for the instance id and delivers the result on the main thread
 * to InstanceIdCompleteListener, which sends the token on.
 */
package profile.account;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileResponse;


public final class ProfileLoginSuccessListener implements io.reactivex.functions.Consumer {
    public final AccountPresenter fragment;

    public ProfileLoginSuccessListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        AccountPresenter presenter = this.fragment;
        UpdateProfileResponse response = (UpdateProfileResponse) result;
        ((ProfileScreenView) presenter.view).clearState();
        presenter.currentUser = response.user;
        presenter.sessionManager.setUser(presenter.currentUser);
        // response.user must be non-null; this line dereferences it after currentUser has already
        // been assigned.
        presenter.sessionManager.setAccessToken(response.user.token);
        presenter.bindUser(presenter.currentUser);
        com.google.android.gms.tasks.Task<com.google.firebase.iid.InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();
        InstanceIdCompleteListener listener = new InstanceIdCompleteListener(presenter);
        task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
    }
}
