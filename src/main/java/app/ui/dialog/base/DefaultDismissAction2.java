/*
 * Kotlin no-argument function that does nothing and returns Unit; ErrorDialogFragment uses its
 * INSTANCE when dismissing messages given as string resources.
 */
package app.ui.dialog.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultDismissAction2 extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultDismissAction2 INSTANCE = new DefaultDismissAction2();

    public DefaultDismissAction2() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
