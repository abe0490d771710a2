/*
 * Forwards result callbacks to the presenter of the CardPaymentPresenter's view, casting the view
 * to CardPaymentView and the transaction to CardPaymentTransaction2, so any other transaction type
 * throws ClassCastException. The names do not match one to one: success shows confirmation, retry
 * shows success, and processing shows redirect.
 */
package unnamed;

public class PaymentCallbackAdapter implements ResultCallback {

    public final CardPaymentPresenter presenter;

    public PaymentCallbackAdapter(CardPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable error) {
        ((CardPaymentView) presenter.view).getPresenter().showError(error);
    }

    @Override
    public void showSuccess(BasePaymentTransaction transaction) {
        ((CardPaymentView) presenter.view).getPresenter().showConfirmation((CardPaymentTransaction2) transaction);
    }

    @Override
    public void showRetry(BasePaymentTransaction transaction) {
        ((CardPaymentView) presenter.view).getPresenter().showSuccess((CardPaymentTransaction2) transaction);
    }

    @Override
    public void showProcessing(BasePaymentTransaction transaction) {
        ((CardPaymentView) presenter.view).getPresenter().showRedirect((CardPaymentTransaction2) transaction);
    }

}
