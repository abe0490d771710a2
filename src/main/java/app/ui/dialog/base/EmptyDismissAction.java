package app.ui.dialog.base;

/**
 * Shared no-op used by showMessageDialog when the caller gives no onDismiss.
 */
public final class EmptyDismissAction extends w2.r.c.k implements w2.r.b.a {
    public static final EmptyDismissAction instance = new EmptyDismissAction();

    public EmptyDismissAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return w2.m.a;
    }
}
