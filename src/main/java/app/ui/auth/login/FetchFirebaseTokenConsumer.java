/*
 * Starts a Firebase instance-id lookup after a successful login and ignores the login response
 * itself. The lookup runs asynchronously and delivers its result on the main thread to a
 * FirebaseTokenListener holding the same presenter, so the login subscriber does not wait for it.
 */
package app.ui.auth.login;

import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class FetchFirebaseTokenConsumer implements io.reactivex.functions.Consumer {
    public final LoginPresenterImpl presenter;

    public FetchFirebaseTokenConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object loginResponse) {
        com.google.android.gms.tasks.Task<InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();
        FirebaseTokenListener listener = new FirebaseTokenListener(presenter);
        Task<InstanceIdResult> taskImpl = task;
        taskImpl.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
    }
}
