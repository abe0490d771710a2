/*
 * Observer for a lookup that emits a pair of doubles. When both values are present, it reports
 * success with a new token transaction built from the bill info's payee and card number and a
 * BillData of the two values. If either value is null, it reports the processor's unknown error.
 */
package unnamed;

import app.bill.BillData;

public class TokenCreationCallback extends BaseObserver<androidx.core.util.Pair<Double, Double>> {

    public final PaymentCallback callback2;
    public final CommissionRequest billInfo;
    public final TokenPaymentProcessor processor;

    public TokenCreationCallback(TokenPaymentProcessor processor, ErrorCallback2 callback, PaymentCallback callback2, CommissionRequest billInfo) {
        super(callback);
        this.processor = processor;
        this.callback2 = callback2;
        this.billInfo = billInfo;
    }

    @Override
    public void onNext(androidx.core.util.Pair<Double, Double> pair) {
        if (pair.first != null && pair.second != null) {
            callback2.onSuccess(new TokenPaymentTransaction(billInfo.payeeId, new CardDetails(billInfo.cardNumber),
                    new BillData(pair.first, pair.second), null, null, null));
        } else {
            callback2.onError(processor.errorFactory.unknownError());
        }
    }
}
