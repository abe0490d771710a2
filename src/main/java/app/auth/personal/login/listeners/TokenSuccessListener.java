package app.auth.personal.login.listeners;

import i2.b.r;

/**
 * Forwards the obtained token string to the emitter supplied by FirebaseTokenSource.
 */
public final class TokenSuccessListener implements w0.e.a.b.o.f {

    public final r emitter;

    public TokenSuccessListener(final r emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void e(Object o) {
        r emitter = this.emitter;
        String token = (String) o;
        ((i2.b.z.e.e.a.a_2) emitter).a(token);
    }
}
