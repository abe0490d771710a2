package app.auth.personal.login.listeners;

import io.reactivex.SingleEmitter;

/**
 * Attached to the same task as TokenSuccessListener, so the emitter gets a value on either
 * outcome.
 */
public final class TokenFailureListener implements com.google.android.gms.tasks.OnFailureListener {

    public final SingleEmitter emitter;

    public TokenFailureListener(final SingleEmitter emitter) {
        this.emitter = emitter;
    }

    // A failed token request emits an empty token so login can continue
    @Override
    public final void onFailure(Exception exception) {
        SingleEmitter emitter = this.emitter;
        emitter.onSuccess("");
    }
}
