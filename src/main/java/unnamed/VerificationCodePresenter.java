/*
 * Sends a verification code for a restored card transaction and relays the answer. restoreState
 * loads the TRANSACTION. onResult checks the transaction and the input, then subscribes to the
 * code request with a VerificationObserver that is given this presenter as its callback.
 * onVerified and onError forward the result to the activity-level presenter.
 */
package unnamed;

import android.os.Bundle;

import sdk.ui.util.ViewUtils;

/**
 * This is the presenter class for transaction processing.
 */
public class VerificationCodePresenter extends BasePresenter<PaymentViewHandler>
        implements TransactionCallback, ResultCallback2, PresenterLifecycle {
    public final PaymentFacade paymentFacade;
    public CardPaymentResult transaction;

    public VerificationCodePresenter(PaymentFacade paymentFacade) {
        this.paymentFacade = paymentFacade;
    }

    @Override
    public void onVerified(BasePaymentTransaction state) {
        CardPaymentResult cardResult = (CardPaymentResult) state;
        view.getPresenter().showConfirmation(cardResult);
    }

    @Override
    public void onError(Throwable cause) {
        view.getPresenter().showError(cause);
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            transaction = (CardPaymentResult) savedInstanceState.getSerializable("TRANSACTION");
        }

        // Returns true whatever the Bundle holds, so onResult assumes that TRANSACTION was
        // restored.
        return true;
    }

    @Override
    public void onResult(String input) {
        PaymentComponent component = (PaymentComponent) paymentFacade;
        PaymentException error;
        // A missing merchant gives error 2006 and empty input gives error 2008. Both are reported
        // through onError rather than thrown; for example, a valid merchant with "" as input
        // reports 2008.
        if (transaction.merchant == null) {
            error = new PaymentException("Transaction object is not valid. Please use transaction from proceed...() call.", 2006);
        } else {
            if (!ViewUtils.isEmpty(input)) {
                PaymentApi paymentApi = component.paymentApi;
                MerchantInfo merchant = transaction.merchant;
                CardDetails card = transaction.card;
                // Only the card's number, expiry date and CVV, the code and the merchant ID are
                // sent. The return after subscribing skips the error path.
                component.subscribe(
                        paymentApi.sendVerificationCode(null, null, null, null, card.cardNumber, card.expirationDate,
                                card.cvv, input, null, null, merchant.id, true),
                        new VerificationObserver(component, this, transaction, this));
                return;
            }
            error = new PaymentException("Verification code cannot be empty.", 2008);
        }
        onError(error);
    }

    @Override
    public void onStop() {
        // Clears the view, then disposes the component's disposables.
        view = null;
        ((PaymentComponent) paymentFacade).disposables.dispose();
    }
}
