/*
 * Kotlin no-argument function that does nothing and returns Unit; ErrorDialogFragment uses its
 * INSTANCE as the default OK action of retry dialogs.
 */
package app.ui.dialog.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultDismissAction3 extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultDismissAction3 INSTANCE = new DefaultDismissAction3();

    public DefaultDismissAction3() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
