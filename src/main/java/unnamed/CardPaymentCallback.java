/*
 * Takes the card payment transaction result for a CardPaymentPresenter and either processes it at
 * once or shows it, sending errors to the presenter of the attached view.
 */
package unnamed;

public class CardPaymentCallback implements PaymentCallback {

    public final CardPaymentPresenter activity;

    public CardPaymentCallback(CardPaymentPresenter host) {
        this.activity = host;
    }

    @Override
    public void onError(Throwable result) {
        ((CardPaymentView) activity.view).getPresenter().showError(result);
    }

    @Override
    public void onSuccess(BasePaymentTransaction result) {
        CardPaymentTransaction2 transaction = (CardPaymentTransaction2) result;
        // An exact zero commission, including -0.0, goes straight to processing with the stored
        // CVV and expiry date; any other value, e.g. 1.5, goes to showPaymentResult.
        if (transaction.bill.commission == 0d) {
            final CardPaymentPresenter presenter = activity;
            CardPaymentProcessor interactor = (CardPaymentProcessor) presenter.googlePayProvider.getValue();
            interactor.process(transaction,
                    presenter.paymentParams,
                    presenter.cardDetails.expirationDate,
                    presenter.cardDetails.cvv,
                    new PaymentCallbackAdapter(presenter));
        } else {
            ((CardPaymentView) activity.view).getPresenter()
                    .showPaymentResult(transaction, activity.paymentParams, activity.cardDetails);
        }
    }
}
