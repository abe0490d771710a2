/*
 * Shared zero-argument callback that does nothing and returns Unit; the adapter uses it as its
 * retry action until another is assigned.
 */
package app.applicationdetail.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpRetryCallback extends Lambda implements Function0 {
    public static final NoOpRetryCallback INSTANCE = new NoOpRetryCallback();

    public NoOpRetryCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
