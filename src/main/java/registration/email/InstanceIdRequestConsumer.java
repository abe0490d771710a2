/*
 * Side effect that doOnSuccess runs after email registration succeeds. It ignores the response and
 * starts an asynchronous instance ID lookup; InstanceIdCompleteListener handles the completion on
 * the main thread, using the same presenter.
 */
package registration.email;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.functions.Consumer;

import com.google.android.gms.tasks.TaskExecutors;

public final class InstanceIdRequestConsumer implements Consumer {
    public final RegistrationEmailPresenter presenter;

    public InstanceIdRequestConsumer(RegistrationEmailPresenter registrationEmailPresenter) {
        this.presenter = registrationEmailPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RegistrationEmailPresenter registrationEmailPresenter = this.presenter;
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new InstanceIdCompleteListener(registrationEmailPresenter));
    }
}
