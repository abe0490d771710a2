/*
 * A reusable Kotlin function with no arguments that does nothing and returns Unit. HeaderAdapter
 * starts with it as its retry callback.
 */
package app.ui.account.chart.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyClickAction8 extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyClickAction8 INSTANCE = new EmptyClickAction8();

    public EmptyClickAction8() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
