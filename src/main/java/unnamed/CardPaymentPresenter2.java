/*
 * Shows and submits a card or Google payment that was restored from a saved Bundle. restoreState
 * picks a branch by the runtime type of the saved TRANSACTION and loads the matching PAYMENT_DATA,
 * plus CARD for cards. onStart fills the view with bill number, card number, amount and
 * commission. onFinished sends the payment through the lazily created service for that branch and
 * relays the outcome to the activity-level presenter. onStop drops the view and disposes services
 * that exist. The card branch wins whenever cardTransaction is set.
 */
package unnamed;

import android.os.Bundle;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;

import app.bill.BillData;

public class CardPaymentPresenter2 extends BasePresenter<ContractView>
        implements CompletionListener, PresenterLifecycle {
    /**
     * Each holder creates its service on the first getValue, so onStop can use hasValue to skip
     * services that were never built.
     */
    public final LazyHolder<CardApi> cardProvider;
    public final LazyHolder<GooglePayApi> googleProvider;
    /**
     * restoreState fills either the three card fields or the two Google fields, depending on the
     * saved transaction's type.
     */
    public CardPaymentTransaction2 cardTransaction;
    public CardPaymentParams cardPaymentParams;
    public CardDetails card;
    public GooglePaymentTransaction googleTransaction;
    public GooglePaymentParams googlePaymentParams;

    public CardPaymentPresenter2(LazyHolder<CardApi> cardProvider,
                                 LazyHolder<GooglePayApi> googleProvider) {
        this.cardProvider = cardProvider;
        this.googleProvider = googleProvider;
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            BasePaymentTransaction serializable =
                    (BasePaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");

            // A null or other-typed TRANSACTION fails both instanceof checks, so every field keeps
            // its previous value.
            if (serializable instanceof CardPaymentTransaction2) {
                cardTransaction = (CardPaymentTransaction2) serializable;
                cardPaymentParams = (CardPaymentParams) savedInstanceState.getSerializable("PAYMENT_DATA");
                // card may be missing, and then restoreState fails. onFinished reads its expiry
                // and CVV, so it needs card set.
                card = (CardDetails) savedInstanceState.getSerializable("CARD");
            } else if (serializable instanceof GooglePaymentTransaction) {
                googleTransaction = (GooglePaymentTransaction) serializable;
                googlePaymentParams = (GooglePaymentParams) savedInstanceState.getSerializable("PAYMENT_DATA");
            }
        }

        // Success needs a transaction and its matching params. For cards, CARD must also be
        // present.
        return (cardTransaction != null && cardPaymentParams != null && card != null) || (googleTransaction != null && googlePaymentParams != null);

    }

    @Override
    public void onStart() {
        BillData bill;
        // Relies on restoreState having returned true: when cardTransaction is null, the Google
        // fields are read without a check. The Google branch passes null for the card number.
        if (cardTransaction != null) {
            bill = cardTransaction.bill;
            ((CommissionFragment) view).fillCardDetails(cardPaymentParams.getBillNumber(), card != null ? card.cardNumber : "", bill.amount, bill.commission);
        } else {
            bill = googleTransaction.bill;
            ((CommissionFragment) view).fillCardDetails(googlePaymentParams.getBillNumber(), null, bill.amount, bill.commission);
        }
    }

    @Override
    public void onFinished() {
        // Loading is shown before the request starts. The service answers through the anonymous
        // callbacks below, and each one forwards to the presenter returned by view.getPresenter().
        view.setLoading(true);

        if (cardTransaction != null) {
            // Expiry date and CVV are taken from the restored card rather than from the params.
            // This is why card must be set before this call.
            CardApi service = this.cardProvider.getValue();
            ((CardPaymentProcessor) service).process(cardTransaction, cardPaymentParams, card.expirationDate, card.cvv, new ResultCallback() {
                // Outcomes are renamed as they pass through: showSuccess goes to showConfirmation,
                // showRetry goes to showSuccess and showProcessing goes to showRedirect. The
                // Google branch uses the same mapping.
                @Override
                public void onError(Throwable cause) {
                    view.getPresenter().showError(cause);
                }

                @Override
                public void showSuccess(BasePaymentTransaction state) {
                    view.getPresenter().showConfirmation((CardPaymentTransaction2) state);
                }

                @Override
                public void showRetry(BasePaymentTransaction state) {
                    view.getPresenter().showSuccess((CardPaymentTransaction2) state);
                }

                @Override
                public void showProcessing(BasePaymentTransaction state) {
                    view.getPresenter().showRedirect((CardPaymentTransaction2) state);
                }
            });
        } else {
            // The cast requires the GooglePayApi from this holder to be a GooglePayService.
            GooglePayApi googleService = this.googleProvider.getValue();
            ((GooglePayService) googleService).startPayment(googleTransaction, googlePaymentParams, new PaymentView3() {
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
        // The view is cleared first. Only services that getValue already created are disposed, so
        // shutting down never builds a new service just to dispose it.
        view = null;
        if (cardProvider.hasValue()) {
            ((BaseService) cardProvider.getValue()).disposables.dispose();
        }
        if (googleProvider.hasValue()) {
            ((BaseService) googleProvider.getValue()).disposables.dispose();
        }
    }
}
