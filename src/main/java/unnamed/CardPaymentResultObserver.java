/*
 * Observer for the card payment pipeline. The error callback is handed to the base observer, and
 * each emitted ShopBill is forwarded to the processor's routePayment together with the saved
 * transaction, view, card details and params.
 */
package unnamed;

import com.velvetec.ecomsdk.data.CardPaymentParams;

public class CardPaymentResultObserver extends BaseObserver<ShopBill> {

    public final VerificationCodePresenter2 processor;
    public final BasePaymentTransaction transaction;
    public final PaymentView3 verification;
    public final CardDetails paymentInfo;
    public final CardPaymentParams cardParams;

    public CardPaymentResultObserver(VerificationCodePresenter2 processor, ErrorCallback2 callback, BasePaymentTransaction transaction, PaymentView3 verification, CardDetails paymentInfo, CardPaymentParams cardParams) {
        super(callback);
        this.processor = processor;
        this.transaction = transaction;
        this.verification = verification;
        this.paymentInfo = paymentInfo;
        this.cardParams = cardParams;
    }

    @Override
    public void onNext(ShopBill shopBill) {
        processor.routePayment(transaction, verification, shopBill, paymentInfo, cardParams);
    }
}
