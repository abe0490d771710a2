package app.auth.personal.login.listeners;

import i2.b.r;

/**
 * Attached to the same task as TokenSuccessListener, so the emitter gets a value on either
 * outcome.
 */
public final class TokenFailureListener implements w0.e.a.b.o.e {

    public final r emitter;

    public TokenFailureListener(final r emitter) {
        this.emitter = emitter;
    }

    // A failed token request emits an empty token so login can continue
    @Override
    public final void c(Exception exception) {
        r emitter = this.emitter;
        ((i2.b.z.e.e.a.a_2) emitter).a("");
    }
}
