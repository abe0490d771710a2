/*
 * Runnable that calls clear() on the given LifecycleViewBindingProperty, so clearing can be posted
 * to run later.
 */
package viewbinding.property;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

public final class ClearBindingRunnable implements Runnable {

    public final LifecycleViewBindingProperty property;

    @Override
    public final void run() {
        this.property.clear();
    }

    public ClearBindingRunnable(LifecycleViewBindingProperty property) {
        this.property = property;
    }
}
