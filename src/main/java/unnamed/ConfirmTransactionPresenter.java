/*
 * Sends a user-entered verification code for a restored token or Google transaction and reports
 * the outcome. restoreState stores the saved TRANSACTION in the field matching its type. onResult
 * passes the input to that service's verifyCode with a callback that forwards success as
 * showConfirmation and failure as showError to the activity-level presenter. onStop drops the view
 * and disposes only the services already created.
 */
package unnamed;

import android.os.Bundle;

public class ConfirmTransactionPresenter extends BasePresenter<BaseContract> implements ResultCallback2, PresenterLifecycle {
    /**
     * Both holders create their service on the first getValue. onStop checks hasValue so that it
     * disposes without creating anything.
     */
    public final LazyHolder<TokenApi> cardProvider;
    public final LazyHolder<GooglePayApi> googleProvider;
    public TokenPaymentTransaction cardTransaction;
    public GooglePaymentTransaction googleTransaction;

    public ConfirmTransactionPresenter(LazyHolder<TokenApi> cardProvider,
                                       LazyHolder<GooglePayApi> googleProvider) {
        this.cardProvider = cardProvider;
        this.googleProvider = googleProvider;
    }

    @Override
    public void onResult(String input) {
        // The token transaction is checked first. If neither transaction is set, onResult does
        // nothing and the input is dropped.
        if (cardTransaction != null) {
            // verifyCode is reached through a cast, so the TokenApi and GooglePayApi given here
            // must be BaseService instances.
            TokenApi service = cardProvider.getValue();
            ((BaseService) service).verifyCode(cardTransaction, input, new TransactionCallback() {
                @Override
                public void onVerified(BasePaymentTransaction state) {
                    view.getPresenter().showConfirmation((TokenPaymentTransaction) state);
                }

                @Override
                public void onError(Throwable cause) {
                    view.getPresenter().showError(cause);
                }
            });
        } else if (googleTransaction != null) {
            GooglePayApi service = googleProvider.getValue();
            ((BaseService) service).verifyCode(googleTransaction, input, new TransactionCallback() {
                @Override
                public void onVerified(BasePaymentTransaction state) {
                    view.getPresenter().showConfirmation((GooglePaymentTransaction) state);
                }

                @Override
                public void onError(Throwable cause) {
                    view.getPresenter().showError(cause);
                }
            });
        }
    }

    @Override
    public boolean restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            BasePaymentTransaction state =
                    (BasePaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");
            // A null TRANSACTION, or one of another type, leaves both fields unchanged.
            if (state != null) {
                if (state instanceof TokenPaymentTransaction) {
                    cardTransaction = (TokenPaymentTransaction) state;
                } else if (state instanceof GooglePaymentTransaction) {
                    googleTransaction = (GooglePaymentTransaction) state;
                }
            }
        }

        // Returns true if either field is set, including one kept from an earlier call. A null
        // Bundle alone does not make the result false.
        return cardTransaction != null || googleTransaction != null;
    }

    @Override
    public void onStop() {
        view = null;
        if (cardProvider.hasValue()) {
            ((BaseService) cardProvider.getValue()).disposables.dispose();
        }
        if (googleProvider.hasValue()) {
            ((BaseService) googleProvider.getValue()).disposables.dispose();
        }
    }
}
