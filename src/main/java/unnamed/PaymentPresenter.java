/*
 * Shows and submits a token or Google payment restored from a saved Bundle. restoreState picks a
 * branch by the type of the saved TRANSACTION and loads the matching PAYMENT_DATA. onStart fills
 * the view with bill number, card number, amount and commission. onFinished runs the payment
 * through the lazily created service for that branch and forwards its outcome to the
 * activity-level presenter. onStop drops the view and disposes whichever services exist. The token
 * branch is used whenever tokenTransaction is set.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;

import app.bill.BillData;

public class PaymentPresenter extends BasePresenter<PaymentInteractor>
        implements CompletionListener, PresenterLifecycle {
    /**
     * Services are built on the first getValue. onStop uses hasValue so that a service is never
     * created just to be disposed.
     */
    public final LazyHolder<TokenApi> transactionProvider;
    public final LazyHolder<GooglePayApi> googleServiceProvider;
    /**
     * restoreState sets either the token pair or the Google pair, depending on the saved
     * transaction's type.
     */
    public TokenPaymentParams tokenPaymentParams;
    public TokenPaymentTransaction tokenTransaction;
    public GooglePaymentParams googlePaymentParams;
    public GooglePaymentTransaction googleTransaction;

    public PaymentPresenter(LazyHolder<TokenApi> transactionProvider,
                            LazyHolder<GooglePayApi> googleServiceProvider) {
        this.transactionProvider = transactionProvider;
        this.googleServiceProvider = googleServiceProvider;
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            BasePaymentTransaction transaction =
                    (BasePaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");

            // A null or other-typed TRANSACTION leaves all four fields unchanged.
            if (transaction instanceof TokenPaymentTransaction) {
                tokenTransaction = (TokenPaymentTransaction) transaction;
                tokenPaymentParams = (TokenPaymentParams) savedInstanceState.getSerializable("PAYMENT_DATA");
            } else if (transaction instanceof GooglePaymentTransaction) {
                googleTransaction = (GooglePaymentTransaction) transaction;
                googlePaymentParams = (GooglePaymentParams) savedInstanceState.getSerializable("PAYMENT_DATA");
            }
        }

        // Both the transaction and its params are required. For example, a TokenPaymentTransaction
        // saved without PAYMENT_DATA sets tokenTransaction but still gives false.
        return (tokenTransaction != null && tokenPaymentParams != null) ||
                (googleTransaction != null && googlePaymentParams != null);
    }

    @Override
    public void onStart() {
        BillData bill;
        // Assumes restoreState returned true, because the else branch reads the Google fields
        // without a check. The token branch takes the card number from the transaction's own card,
        // so that card must be present. The Google branch passes null instead.
        if (tokenTransaction != null) {
            bill = tokenTransaction.bill;
            ((CommissionFragment) view).fillCardDetails(tokenPaymentParams.getBillNumber(), tokenTransaction.card.cardNumber,
                    bill.amount, bill.commission);
        } else {
            bill = googleTransaction.bill;
            ((CommissionFragment) view).fillCardDetails(googlePaymentParams.getBillNumber(), null,
                    bill.amount, bill.commission);
        }
    }

    @Override
    public void onFinished() {
        // Loading is shown before the request. The result arrives later through the anonymous
        // callbacks.
        view.setLoading(true);

        if (tokenTransaction != null) {
            // The cast requires this holder's TokenApi to be a TokenPaymentService. Only the
            // transaction and params are passed, with no separate expiry or CVV.
            TokenApi transactionService = transactionProvider.getValue();
            ((TokenPaymentService) transactionService).process(tokenTransaction, tokenPaymentParams, new TokenTransferView2() {
                // Outcomes are renamed: showSuccess goes to showConfirmation, showRetry goes to
                // showSuccess and showProcessing goes to showRedirect. The Google branch below
                // uses the same mapping.
                @Override
                public void onError(Throwable cause) {
                    view.getPresenter().showError(cause);
                }

                @Override
                public void showSuccess(BasePaymentTransaction state) {
                    view.getPresenter().showConfirmation((TokenPaymentTransaction) state);
                }

                @Override
                public void showRetry(BasePaymentTransaction state) {
                    view.getPresenter().showSuccess((TokenPaymentTransaction) state);
                }

                @Override
                public void showProcessing(BasePaymentTransaction state) {
                    view.getPresenter().showRedirect((TokenPaymentTransaction) state);
                }
            });
        } else {
            GooglePayApi googleService = googleServiceProvider.getValue();
            ((GooglePayService) googleService).startPayment(googleTransaction, googlePaymentParams,
                    new PaymentView3() {
                        @Override
                        public void onError(Throwable cause) {
                            view.getPresenter().showError(cause);
                        }

                        @Override
                        public void showSuccess(BasePaymentTransaction state) {
                            view.getPresenter().showConfirmation((GooglePaymentTransaction) state);
                        }

                        @Override
                        public void showRetry(BasePaymentTransaction state) {
                            view.getPresenter().showSuccess((GooglePaymentTransaction) state);
                        }

                        @Override
                        public void showProcessing(BasePaymentTransaction state) {
                            view.getPresenter().showRedirect((GooglePaymentTransaction) state);
                        }
                    });
        }
    }

    @Override
    public void onStop() {
        // The view is cleared first. Only services that already exist are disposed.
        view = null;
        if (transactionProvider.hasValue()) {
            ((BaseService) transactionProvider.getValue()).disposables.dispose();
        }
        if (googleServiceProvider.hasValue()) {
            ((BaseService) googleServiceProvider.getValue()).disposables.dispose();
        }
    }
}
