package app.personal.account;

import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the list on as a whole, wrapped in ObservableFromIterable. A null list fails the Intrinsics.checkNotNullParameter check.
 */
public final class AccountListMapper implements io.reactivex.functions.Function {
    public static final AccountListMapper instance = new AccountListMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        return new ObservableFromIterable<>(list);
    }
}
