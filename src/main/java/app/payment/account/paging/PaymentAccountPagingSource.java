/*
 * Loads payment account records page by page for the Paging library. load waits on loadSingle
 * through the coroutine bridge. loadSingle builds a request for the wanted page, calls the use
 * case, maps the response into a Page and turns any error into an Error result. getRefreshKey
 * chooses the page number to reload from after invalidation.
 */
package app.payment.account.paging;

import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

import app.payment.account.domain.PaymentAccountUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAccountPagingSource extends androidx.paging.PagingSource {
    public final PaymentAccountUseCase useCase;
    public final PaymentAccountRequest request;

    public PaymentAccountPagingSource(PaymentAccountUseCase getPaymentAccountsCase, PaymentAccountRequest paymentAccountRequest) {
        Intrinsics.checkNotNullParameter(getPaymentAccountsCase, "getPaymentAccountsCase");
        Intrinsics.checkNotNullParameter(paymentAccountRequest, "paymentAccountRequest");
        this.useCase = getPaymentAccountsCase;
        this.request = paymentAccountRequest;
    }

    @Override
    public Object getRefreshKey(PagingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Integer anchorPosition = state.getAnchorPosition();
        if (anchorPosition == null) {
            return null;
        }
        PagingSource.LoadResult.Page anchorPage = state.closestPageToPosition(anchorPosition);
        if (anchorPage == null) {
            return null;
        }
        Integer prevKey = (Integer) anchorPage.getPrevKey();
        if (prevKey != null) {
            // The anchor page's own number is its neighbour's key moved by one: a prevKey of 2
            // gives 3, and with no prevKey a nextKey of 2 gives 1. With neither key the method
            // returns null, and the reload then starts from the request's page.
            return prevKey + 1;
        }
        Integer nextKey = (Integer) anchorPage.getNextKey();
        return nextKey != null ? Integer.valueOf(nextKey - 1) : null;
    }

    /**
     * One page of the month's payments: the page asked for, or the request's own page first.
     */
    public Single<PagingSource.LoadResult> loadSingle(PagingSource.LoadParams params) {
        Integer key = (Integer) params.getKey();
        // Only the page number changes between loads; the account number and month are copied from
        // the request given at construction.
        PaymentAccountRequest pageRequest = new PaymentAccountRequest(key == null ? request.getPage() : key,
                request.getAccountNumber(), request.getMonth());
        // onErrorResumeNext comes after map, so failures thrown while mapping the response also
        // end up as Error results.
        return useCase.execute(pageRequest).map(new PaymentAccountPageMapper(this)).onErrorResumeNext(ErrorPageMapper.INSTANCE);
    }

    @Override
    public Object load(PagingSource.LoadParams params, Continuation continuation) {
        return RxAwaitKt.await(loadSingle(params), continuation);
    }
}
