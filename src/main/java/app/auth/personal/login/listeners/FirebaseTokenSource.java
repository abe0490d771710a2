/*
 * Adapts the asynchronous Firebase token request to an RxJava Single. Each subscription fetches
 * the FirebaseMessaging instance, asks it for a token, and attaches success and failure listeners
 * that complete the emitter. A subscriber therefore receives either the token or the empty string
 * that TokenFailureListener emits.
 */
package app.auth.personal.login.listeners;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

/**
 * Emits the Firebase messaging token, or an empty string when it cannot be obtained.
 */
public final class FirebaseTokenSource implements SingleOnSubscribe {

    /**
     * One shared instance is enough because the class holds no state of its own.
     */
    public static final FirebaseTokenSource INSTANCE;

    static {
        FirebaseTokenSource firebaseTokenSource = new FirebaseTokenSource();
        INSTANCE = firebaseTokenSource;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        com.google.android.gms.tasks.Task tokenTask = firebaseMessaging.getToken();
        TokenSuccessListener successListener = new TokenSuccessListener(emitter);
        Task task = tokenTask;
        Objects.requireNonNull(task);
        // Both listeners run on the main thread, so the Single's value is delivered there.
        Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, successListener);
        task.addOnFailureListener(executor, new TokenFailureListener(emitter));
    }
}
