/*
 * RxJava function that turns a List into an Observable emitting its elements in order, the shape a
 * flatMap step expects.
 */
package app.ui.applicationlist;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListToObservableMapper implements Function {
    public static final ListToObservableMapper INSTANCE = new ListToObservableMapper();

    @Override
    public final Object apply(Object o) {
        List leadsDetails = (List) o;
        return new ObservableFromIterable<>(leadsDetails);
    }
}
