package app.auth.personal.login.listeners;

import com.google.firebase.messaging.FirebaseMessaging;

import i2.b.r;
import i2.b.t;

import java.util.Objects;
import java.util.concurrent.Executor;

import w0.e.a.b.o.f0;

/**
 * Emits the Firebase messaging token, or an empty string when it cannot be obtained.
 */
public final class FirebaseTokenSource implements t {

    public static final FirebaseTokenSource INSTANCE;

    static {
        // Stateless, so one shared instance serves every subscription.
        FirebaseTokenSource firebaseTokenSource = new FirebaseTokenSource();
        INSTANCE = firebaseTokenSource;
    }

    @Override
    public final void a(r emitter) {
        FirebaseMessaging firebaseMessaging;
        // getInstance runs while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(w0.e.c.c.b());
        }
        w0.e.a.b.o.i tokenTask = firebaseMessaging.c.g().g(w0.e.c.w.j.a);
        TokenSuccessListener successListener = new TokenSuccessListener(emitter);
        f0 task = (f0) tokenTask;
        // Throws if the cast task is null, before any listener is attached.
        Objects.requireNonNull(task);
        Executor executor = w0.e.a.b.o.k.a;
        // Both listeners use the same executor and task.
        task.f(executor, successListener);
        task.d(executor, new TokenFailureListener(emitter));
    }
}
