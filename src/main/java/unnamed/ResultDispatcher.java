/*
 * Forwards token payment outcomes to the presenter of the TokenPaymentView held by the
 * TokenPaymentPresenter2, casting each transaction to TokenPaymentTransaction.
 */
package unnamed;

public class ResultDispatcher implements TokenTransferView2 {
    public final TokenPaymentPresenter2 holder;

    public ResultDispatcher(TokenPaymentPresenter2 holder) {
        this.holder = holder;
    }

    /**
     * holder.view must be a TokenPaymentView when an outcome arrives; a transaction of any other
     * type fails the cast with ClassCastException.
     */
    @Override
    public void onError(Throwable e) {
        ((TokenPaymentView) holder.view).getPresenter().showError(e);
    }

    @Override
    public void showSuccess(BasePaymentTransaction result) {
        ((TokenPaymentView) holder.view).getPresenter().showConfirmation((TokenPaymentTransaction) result);
    }

    @Override
    public void showRetry(BasePaymentTransaction result) {
        ((TokenPaymentView) holder.view).getPresenter().showSuccess((TokenPaymentTransaction) result);
    }

    @Override
    public void showProcessing(BasePaymentTransaction result) {
        ((TokenPaymentView) holder.view).getPresenter().showRedirect((TokenPaymentTransaction) result);
    }
}
