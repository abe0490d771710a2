package app.payment.account.paging;

import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;

import androidx.paging.PagingState;

import app.payment.account.domain.PaymentAccountUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the use case and request for loading pages. Both are fixed at construction.
 */
public final class PaymentAccountPagingSource extends androidx.paging.rxjava2.RxPagingSource {
    public final PaymentAccountUseCase useCase;
    public final PaymentAccountRequest request;

    public PaymentAccountPagingSource(PaymentAccountUseCase getPaymentAccountsCase, PaymentAccountRequest paymentAccountRequest) {
        Intrinsics.checkNotNullParameter(getPaymentAccountsCase, "getPaymentAccountsCase");
        Intrinsics.e(paymentAccountRequest, "paymentAccountRequest");
        this.useCase = getPaymentAccountsCase;
        this.request = paymentAccountRequest;
    }

    @Override
    public Object getRefreshKey(PagingState state) {
        Intrinsics.e(state, "state");
        return state.b;
    }
}
