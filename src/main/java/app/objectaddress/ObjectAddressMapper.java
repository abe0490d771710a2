/*
 * Turns each emitted list into an observable that emits the list's elements one by one; the mapper
 * keeps no state, so one shared instance serves every caller.
 */
package app.objectaddress;

import java.util.List;

public final class ObjectAddressMapper implements io.reactivex.functions.Function {
    public static final ObjectAddressMapper INSTANCE = new ObjectAddressMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(list);
    }
}
