package app.objectaddress;

import java.util.List;

public final class ListObservableMapperThird implements i2.b.y.e<List<?>, Object> {
    public static final ListObservableMapperThird INSTANCE = new ListObservableMapperThird();

    /**
     * Identical to the other list mappers: each call returns a new i2.b.z.e.d.l.
     */
    @Override
    public final Object apply(
          final List<?> it) {
        return new i2.b.z.e.d.l<>(it);
    }
}
