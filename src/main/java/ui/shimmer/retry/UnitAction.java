/*
 * Provides a shared zero-argument Kotlin function that does nothing and returns Unit.
 */
package ui.shimmer.retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** No-op action. */
public final class UnitAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        // 0 is the function's arity, the number of parameters that Lambda reports.
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
