/*
 * Kotlin no-argument function that does nothing and returns Unit; ErrorDialogFragment uses its
 * INSTANCE as the Retry action of showRetry(int).
 */
package app.ui.dialog.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultRetryAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultRetryAction INSTANCE = new DefaultRetryAction();

    public DefaultRetryAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
