package app.objectaddress;

import java.util.List;

/**
 * Wraps each list in a new ObservableFromIterable. It holds no state, so one INSTANCE is shared.
 */
public final class ListObservableMapper implements io.reactivex.functions.Function<List<?>, Object> {
    public static final ListObservableMapper INSTANCE = new ListObservableMapper();

    @Override
    public final Object apply(final List<?> it) {
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(it);
    }
}
