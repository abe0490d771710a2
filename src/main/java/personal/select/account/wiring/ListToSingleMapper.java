/*
 * Stateless function that turns a List into an RxJava Observable that emits each element in order
 * and then completes; an empty list completes with no items.
 */
package personal.select.account.wiring;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;

public final class ListToSingleMapper implements io.reactivex.functions.Function {
    public static final ListToSingleMapper INSTANCE = new ListToSingleMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        return new ObservableFromIterable<>(list);
    }
}
