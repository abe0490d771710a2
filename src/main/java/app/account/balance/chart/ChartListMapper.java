/*
 * RxJava function that turns one list into an Observable emitting its elements last first; for
 * example [a, b, c] is emitted as c, b, a.
 */
package app.account.balance.chart;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A null list fails the Intrinsics.checkNotNullParameter check before CollectionsKt.reversed runs.
 */
public final class ChartListMapper implements io.reactivex.functions.Function {
    public static final ChartListMapper instance = new ChartListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        // reversed builds a new list, so the incoming list itself is not reordered.
        List items = kotlin.collections.CollectionsKt.reversed(list);
        return new ObservableFromIterable<>(items);
    }
}
