/*
 * Routes payment outcomes from PaymentView3 to the card screen's PaymentView2. It casts the
 * presenter's view to CardPaymentView and each result to CardPaymentTransaction, so any other
 * transaction type throws ClassCastException.
 */
package unnamed;

public class PaymentCallbacks implements PaymentView3 {

    public final CardPaymentPresenter presenter;

    public PaymentCallbacks(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable throwable) {
        ((CardPaymentView) presenter.view).getPresenter().showError(throwable);
    }

    /**
     * The mapping shifts names: showSuccess goes to showConfirmation, showRetry to showSuccess,
     * and showProcessing to showRedirect.
     */
    @Override
    public void showSuccess(BasePaymentTransaction result) {
        CardPaymentTransaction transaction = (CardPaymentTransaction) result;
        ((CardPaymentView) presenter.view).getPresenter().showConfirmation(transaction);
    }

    @Override
    public void showRetry(BasePaymentTransaction result) {
        CardPaymentTransaction transaction = (CardPaymentTransaction) result;
        ((CardPaymentView) presenter.view).getPresenter().showSuccess(transaction);
    }

    @Override
    public void showProcessing(BasePaymentTransaction result) {
        CardPaymentTransaction transaction = (CardPaymentTransaction) result;
        ((CardPaymentView) presenter.view).getPresenter().showRedirect(transaction);
    }
}
