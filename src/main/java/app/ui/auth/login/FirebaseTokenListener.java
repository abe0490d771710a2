/*
 * Receives the Firebase instance-id result on the main thread. On success with a result, the token
 * is pushed through the presenter's PushTokenAction with no-op callbacks. On failure or an empty
 * result, only a warning with the task's exception is logged.
 */
package app.ui.auth.login;

import android.util.Log;

import com.google.firebase.iid.InstanceIdResult;

public final class FirebaseTokenListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final LoginPresenterImpl presenter;

    public FirebaseTokenListener(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Sends the instance token to the backend; the result is ignored.
        if (task.isSuccessful() && task.getResult() != null) {
            String token = ((InstanceIdResult) task.getResult()).getToken();
            presenter.profileStore.execute(token).subscribe(EmptyAction.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
        } else {
            Log.w("TAG", "getInstanceId failed", task.getException());
        }
    }
}
