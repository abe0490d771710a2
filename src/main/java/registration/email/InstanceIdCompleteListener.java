package registration.email;

import android.util.Log;

import w0.e.a.b.o.d;
import w0.e.a.b.o.i;
import w0.e.c.s.o;

public final class InstanceIdCompleteListener implements d {
    public final RegistrationEmailPresenter presenter;

    public InstanceIdCompleteListener(RegistrationEmailPresenter registrationEmailPresenter) {
        this.presenter = registrationEmailPresenter;
    }

    @Override
    public final void a(i task) {
        RegistrationEmailPresenter registrationEmailPresenter = this.presenter;
        if (!task.o() || task.k() == null) {
            Log.w("TAG", "getInstanceId failed", task.j());
        } else {
            registrationEmailPresenter.authService.execute(((o) task.k()).a()).d(EmptyAction.instance, ErrorConsumer.instance);
        }
    }
}
