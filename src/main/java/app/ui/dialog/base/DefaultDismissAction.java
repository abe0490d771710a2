/*
 * Kotlin no-argument function that does nothing and returns Unit; ErrorDialogFragment uses its
 * INSTANCE as the dismiss action for text messages.
 */
package app.ui.dialog.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultDismissAction INSTANCE = new DefaultDismissAction();

    public DefaultDismissAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
