package profile.account;

import android.util.Log;

public final class InstanceIdCompleteListener implements w0.e.a.b.o.d {
    public final AccountPresenter fragment;

    public InstanceIdCompleteListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(w0.e.a.b.o.i task) {
        AccountPresenter presenter = this.fragment;
        // The push token is saved only when the task succeeded with a non-null result. Otherwise
        // the task's exception is logged.
        if (task.o() && task.k() != null) {
            presenter.appSettings.savePushToken(((w0.e.c.s.o) task.k()).a())
                    .d(NoOpAction.INSTANCE, EmptyErrorConsumer.INSTANCE);
        } else {
            Log.w("TAG", "getInstanceId failed", task.j());
        }

    }
}
