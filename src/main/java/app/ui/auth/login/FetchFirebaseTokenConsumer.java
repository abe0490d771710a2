package app.ui.auth.login;

import com.google.firebase.iid.FirebaseInstanceId;

import w0.e.a.b.o.f0;
import w0.e.c.s.o;

public final class FetchFirebaseTokenConsumer implements i2.b.y.d {
    public final LoginPresenterImpl presenter;

    public FetchFirebaseTokenConsumer(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void j(Object loginResponse) {
        w0.e.a.b.o.i<o> task = FirebaseInstanceId.f().g();
        FirebaseTokenListener listener = new FirebaseTokenListener(presenter);
        f0 taskImpl = (f0) task;
        taskImpl.b(w0.e.a.b.o.k.a, listener);
    }
}
