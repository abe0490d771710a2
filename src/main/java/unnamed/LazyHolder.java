/*
 * Creates a value from its factory on the first getValue and keeps it. hasValue reports whether
 * that has happened, without creating the value.
 */
package unnamed;

public class LazyHolder<T> {
    public interface Factory<T> {
        T create();
    }

    public Factory<T> factory;
    public T value;

    public LazyHolder(Factory<T> factory) {
        this.factory = factory;
    }

    public T getValue() {
        if (value == null)
            value = factory.create();

        return value;
    }

    public boolean hasValue() {
        return value != null;
    }
}
