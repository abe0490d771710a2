package app.ui.auth.login;

import android.util.Log;

import w0.e.c.s.o;

public final class FirebaseTokenListener implements w0.e.a.b.o.d {
    public final LoginPresenterImpl presenter;

    public FirebaseTokenListener(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(w0.e.a.b.o.i task) {
        // Sends the instance token to the backend; the result is ignored.
        if (task.o() && task.k() != null) {
            String token = ((o) task.k()).a();
            presenter.profileStore.execute(token).d(EmptyAction.INSTANCE, ErrorIgnoringConsumer.INSTANCE);
        } else {
            Log.w("TAG", "getInstanceId failed", task.j());
        }
    }
}
