/*
 * Completion callback for the Firebase instance ID lookup. On failure or a null result it logs a
 * warning with the task's exception; otherwise it sends the token through the presenter's
 * PushTokenAction. Completion does nothing and errors are dropped, so the upload's outcome never
 * reaches the screen.
 */
package registration.email;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

public final class InstanceIdCompleteListener implements OnCompleteListener {
    public final RegistrationEmailPresenter presenter;

    public InstanceIdCompleteListener(RegistrationEmailPresenter registrationEmailPresenter) {
        this.presenter = registrationEmailPresenter;
    }

    @Override
    public final void onComplete(Task task) {
        RegistrationEmailPresenter registrationEmailPresenter = this.presenter;
        if (!task.isSuccessful() || task.getResult() == null) {
            Log.w("TAG", "getInstanceId failed", task.getException());
        } else {
            registrationEmailPresenter.authService.execute(((InstanceIdResult) task.getResult()).getToken()).subscribe(EmptyAction.instance, ErrorConsumer.instance);
        }
    }
}
