/*
 * Receives the result of a Firebase instance-id request. When it succeeded with a result, its
 * token goes to the presenter's appSettings task, whose outcome is ignored through no-op
 * consumers. A failed or empty result is only logged as a warning with the task's exception.
 */
package profile.account;

import android.util.Log;

public final class InstanceIdCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final AccountPresenter fragment;

    public InstanceIdCompleteListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        AccountPresenter presenter = this.fragment;
        if (task.isSuccessful() && task.getResult() != null) {
            presenter.appSettings.execute(((com.google.firebase.iid.InstanceIdResult) task.getResult()).getToken())
                    .subscribe(NoOpAction.INSTANCE, EmptyErrorConsumer.INSTANCE);
        } else {
            Log.w("TAG", "getInstanceId failed", task.getException());
        }

    }
}
