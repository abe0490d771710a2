/*
 * A stateless RxJava function, shared through INSTANCE, that takes a list and returns an
 * Observable emitting its elements from last to first.
 */
package accountview.listeners;

import java.util.List;

public final class ChartListMapper implements io.reactivex.functions.Function {
    public static final ChartListMapper INSTANCE = new ChartListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
        // reversed builds a new list, so the incoming list keeps its order.
        List items = kotlin.collections.CollectionsKt.reversed(list);
        return new io.reactivex.internal.operators.observable.ObservableFromIterable<>(items);
    }
}
