package app.payment.account.paging;

import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;

import i0.r.i1;

import app.payment.account.domain.PaymentAccountUseCase;

import w2.r.c.j;

/**
 * Keeps the use case and request for loading pages. Both are fixed at construction.
 */
public final class PaymentAccountPagingSource extends i0.r.x1.a {
    public final PaymentAccountUseCase useCase;
    public final PaymentAccountRequest request;

    public PaymentAccountPagingSource(PaymentAccountUseCase getPaymentAccountsCase, PaymentAccountRequest paymentAccountRequest) {
        j.e(getPaymentAccountsCase, "getPaymentAccountsCase");
        j.e(paymentAccountRequest, "paymentAccountRequest");
        this.useCase = getPaymentAccountsCase;
        this.request = paymentAccountRequest;
    }

    @Override
    public Object b(i1 state) {
        j.e(state, "state");
        return state.b;
    }
}
