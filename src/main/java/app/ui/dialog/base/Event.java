/*
 * Wraps a value so that it is delivered once: the first getContentIfNotHandled call returns it,
 * and later calls return null.
 */
package app.ui.dialog.base;

public class Event<T> {
    public final T content;

    public boolean hasBeenHandled;

    public Event(T t) {
        content = t;
    }

    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
