package app.objectaddress;

import java.util.List;

public final class ListObservableMapperThird implements io.reactivex.functions.Function<List<?>, Object> {
    public static final ListObservableMapperThird INSTANCE = new ListObservableMapperThird();

    /**
     * Identical to the other list mappers: each call returns a new ObservableFromIterable.
     */
    @Override
    public final Object apply(
          final List<?> it) {
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(it);
    }
}
