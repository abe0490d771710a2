/*
 * Presenter for confirming a token payment. It restores the transaction and payment params from
 * the saved bundle and fills the card details on start. On onFinished it shows loading and asks
 * the token API to make the payment with itself as the callback. Results go to the hosting
 * activity's payment service, with success mapped to showConfirmation, retry to showSuccess and
 * processing to showRedirect.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.TokenPaymentParams;

public class TokenPaymentPresenter extends BasePresenter<PaymentScreenListener> implements TokenTransferView2, CompletionListener, PaymentScreen {
    public final TokenApi router;
    public TokenPaymentTransaction transactionData;
    public TokenPaymentParams paymentData;

    @Override
    public void showSuccess(TokenPaymentTransaction t) {
        ((PaymentScreenListener) this.view).getPresenter().showConfirmation(t);
    }

    @Override
    public void onError(Throwable th) {
        ((PaymentScreenListener) this.view).getPresenter().showError(th);
    }

    @Override
    public void showRetry(TokenPaymentTransaction t) {
        ((PaymentScreenListener) this.view).getPresenter().showSuccess(t);
    }

    @Override
    public void showProcessing(TokenPaymentTransaction t) {
        ((PaymentScreenListener) this.view).getPresenter().showRedirect(t);
    }

    public TokenPaymentPresenter(TokenApi router) {
        this.router = router;
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.transactionData = (TokenPaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");
            this.paymentData = (TokenPaymentParams) savedInstanceState.getSerializable("PAYMENT_DATA");
        }
        // Returns true even for a null bundle, so onStart then reads whatever transactionData and
        // paymentData were set before; both must be non-null there.
        return true;
    }

    @Override
    public void onStart() {
        ActivityView titledView = this.view;
        String description = this.paymentData.getDescription();
        String cardNum = this.transactionData.card.cardNum;
        double amount = this.transactionData.bill.g;
        double commission = this.transactionData.bill.h;

        ((TokenTransferFragment) titledView).fillCardDetails(description, cardNum, amount, commission);
    }

    @Override
    public void onStop() {
        this.view = null;
        ((VerificationCodePresenter2) this.router).disposables.dispose();
    }

    @Override
    public void onFinished() {
        this.view.setLoading(true);
        ((TokenApiImpl) this.router).makeTokenPayment(this.transactionData, this.paymentData, this);
    }
}
