package app.payment.account.paging;

import i0.r.h1;

import i2.b.y.e;
import i2.b.z.e.e.g;

import w2.r.c.j;

/**
 * Turns any throwable into an error page result. It holds no state, so one shared INSTANCE serves
 * every call.
 */
public final class ErrorPageMapper implements e {
    public static final ErrorPageMapper INSTANCE = new ErrorPageMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        j.e(throwable, "it");
        h1.b.a error = new h1.b.a<>(throwable);
        return new g<>(error);
    }
}
