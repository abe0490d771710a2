package app.objectaddress;

import java.util.List;

/**
 * Same as ListObservableMapper: wraps the list in a new ObservableFromIterable.
 */
public final class ListObservableMapperAlt implements io.reactivex.functions.Function<List<?>, Object> {
    public static final ListObservableMapperAlt INSTANCE = new ListObservableMapperAlt();

    @Override
    public final Object apply(final List<?> it) {
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(it);
    }
}
