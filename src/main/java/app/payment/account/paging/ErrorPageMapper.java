/*
 * Turns a failed load into a successful Single that holds a PagingSource error result, so the
 * paging library receives an Error page instead of an exception. It keeps no state, so the single
 * INSTANCE can serve every call.
 */
package app.payment.account.paging;

import androidx.paging.PagingSource;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorPageMapper implements Function {
    public static final ErrorPageMapper INSTANCE = new ErrorPageMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        PagingSource.LoadResult.Error error = new PagingSource.LoadResult.Error<>(throwable);
        return new SingleJust<>(error);
    }
}
