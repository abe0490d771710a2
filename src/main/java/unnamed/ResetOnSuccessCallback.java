/*
 * Observer of a ShopBill from a verification step. When the bill arrives, it either clears three
 * fields of the transaction's bill and passes the transaction to the navigator as a success, or
 * reports cardVerificationError (code 2023). The ErrorCallback2 is handed to BaseObserver.
 */
package unnamed;

import java.util.Objects;

public class ResetOnSuccessCallback extends BaseObserver<ShopBill> {
    public final TransactionCallback navigator;
    public final PaymentComponent presenter;
    public final PaymentTransaction transaction;

    @Override
    public void onNext(Object obj) {
        ShopBill shopBill = (ShopBill) obj;
        w0.g.a.b.a bill = this.transaction.bill;
        // A null bill throws here, before any navigator call.
        Objects.requireNonNull(shopBill);
        if (w0.n.a.a.h((String) null)) {
            bill.i = null;
            bill.f = null;
            bill.j = null;
            this.navigator.onSuccess(this.transaction);
            return;
        }
        this.navigator.onError(this.presenter.errorFactory.cardVerificationError());
    }

    public ResetOnSuccessCallback(PaymentComponent paymentComponent, ErrorCallback2 errorCallback, PaymentTransaction paymentTransaction, TransactionCallback transactionCallback) {
        super(errorCallback);
        this.presenter = paymentComponent;
        this.transaction = paymentTransaction;
        this.navigator = transactionCallback;
    }
}
