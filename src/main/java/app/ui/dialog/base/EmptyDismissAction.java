/*
 * Shared no-op action returning Unit, used by showMessageDialog when mask selects no dismiss
 * callback.
 */
package app.ui.dialog.base;

public final class EmptyDismissAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyDismissAction instance = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
