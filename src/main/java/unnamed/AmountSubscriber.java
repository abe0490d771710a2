/*
 * Wraps a pair of doubles from an observable stream into a card payment transaction for the
 * presenter. onNext combines the pair with the stored payee ID and card number and reports the
 * result as success.
 */
package unnamed;

import androidx.core.util.Pair;

import app.bill.BillData;

public class AmountSubscriber extends BaseObserver<Pair<Double, Double>> {
    public final CardPaymentProcessor errorHandler;
    public final PaymentCallback presenter;
    public final CommissionRequest paymentInfo;

    public AmountSubscriber(CardPaymentProcessor errorHandler, ErrorCallback2 callback, PaymentCallback presenter, CommissionRequest paymentInfo) {
        super(callback);

        this.errorHandler = errorHandler;
        this.presenter = presenter;
        this.paymentInfo = paymentInfo;
    }

    @Override
    public void onNext(Pair<Double, Double> pair) {
        // Either value being null means no bill can be built, so the presenter gets the error
        // factory's unknown error and no transaction.
        if (pair.first == null || pair.second == null) {
            presenter.onError(errorHandler.errorFactory.unknownError());
            return;
        }

        CardPaymentTransaction2 transaction = new CardPaymentTransaction2(paymentInfo.payeeId,
                new CardDetails(paymentInfo.cardNumber), new BillData(pair.first, pair.second), null, null);
        presenter.onSuccess(transaction);
    }
}
