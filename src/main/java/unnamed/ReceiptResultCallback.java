/*
 * Forwards card payment outcomes to the presenter of the TokenPaymentView held by the
 * TokenPaymentPresenter2, casting each transaction to CardPaymentTransaction.
 */
package unnamed;

public class ReceiptResultCallback implements PaymentView3 {
    public final TokenPaymentPresenter2 holder;

    public ReceiptResultCallback(TokenPaymentPresenter2 holder) {
        this.holder = holder;
    }

    /**
     * holder.view must be a TokenPaymentView when a result arrives; a transaction of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public void onError(Throwable e) {
        ((TokenPaymentView) holder.view).getPresenter().showError(e);
    }

    @Override
    public void showSuccess(BasePaymentTransaction result) {
        ((TokenPaymentView) holder.view).getPresenter().showConfirmation((CardPaymentTransaction) result);
    }

    @Override
    public void showRetry(BasePaymentTransaction result) {
        ((TokenPaymentView) holder.view).getPresenter().showSuccess((CardPaymentTransaction) result);
    }

    @Override
    public void showProcessing(BasePaymentTransaction result) {
        ((TokenPaymentView) holder.view).getPresenter().showRedirect((CardPaymentTransaction) result);
    }
}
