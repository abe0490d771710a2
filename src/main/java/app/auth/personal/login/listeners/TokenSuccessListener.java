/*
 * Completes the token Single with the result of a successful Firebase token task. The cast throws
 * if that result is not a String.
 */
package app.auth.personal.login.listeners;

import io.reactivex.SingleEmitter;

public final class TokenSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {

    public final SingleEmitter emitter;

    public TokenSuccessListener(final SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onSuccess(Object o) {
        SingleEmitter emitter = this.emitter;
        String token = (String) o;
        emitter.onSuccess(token);
    }
}
