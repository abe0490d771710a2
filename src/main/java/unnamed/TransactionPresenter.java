/*
 * Presenter for the confirmation-code step. restoreState reads a transaction stored under
 * "TRANSACTION", the key VerifyCodeFragment.createArguments writes, and keeps it in the field for
 * its type. onResult sends the entered code to the verifying interactor that matches that type,
 * and the confirmed transaction or the error goes to the view's payment listener. onStop detaches
 * the view and disposes the work of interactors that were already created.
 */
package unnamed;

import android.os.Bundle;

public class TransactionPresenter extends BasePresenter<PaymentScreenView> implements CodeResultCallback, ScreenPresenter
 {
	/**
	 * Set only from restoreState; checked first in onResult.
	 */
	public CardPaymentTransaction2 googlePayTransaction;
	public CardPaymentTransaction cardTransaction;
	public final LazyHolder<TokenPaymentInteractor> googlePayProviderSource;
	public final LazyHolder<CardPaymentInteractor> cardProviderSource;
	
	public TransactionPresenter(LazyHolder<TokenPaymentInteractor> googlePayProviderSource, LazyHolder<CardPaymentInteractor> cardProviderSource) {
		this.googlePayProviderSource = googlePayProviderSource;
		this.cardProviderSource = cardProviderSource;
	}
	
	@Override
	public boolean restoreState(Bundle savedInstanceState) {
		// A null bundle changes nothing, so the result then depends only on state from earlier
		// calls.
		if (savedInstanceState != null) {
			BasePaymentTransaction transaction = (BasePaymentTransaction) savedInstanceState.getSerializable("TRANSACTION");
			if (transaction != null) {
				// CardPaymentTransaction2 is tested first; a stored transaction of any other type
				// leaves both fields unchanged.
				if (transaction instanceof CardPaymentTransaction2) {
					this.googlePayTransaction = (CardPaymentTransaction2) transaction;
				} else if (transaction instanceof CardPaymentTransaction) {
					this.cardTransaction = (CardPaymentTransaction) transaction;
				}
			}
		}
		
		// Returns true when either field is set, including one kept from an earlier call.
		return googlePayTransaction != null || cardTransaction != null;
	}

	@Override
	public void onResult(String code) {
		// When both fields are set, the Google Pay transaction wins; when neither is set, the code
		// is ignored.
		if (googlePayTransaction != null) {
			// The provider value is cast to TokenVerificationInteractor to reach verifyCode.
			Object processor = googlePayProviderSource.getValue();
			((TokenVerificationInteractor) processor).verifyCode(googlePayTransaction, code, new TransactionCallback() {
				@Override
				public void onVerified(BasePaymentTransaction t) {
					CardPaymentTransaction2 googlePayTransaction = (CardPaymentTransaction2) t;
					((PaymentScreenView)TransactionPresenter.this.view).getPaymentListener().onTransactionConfirmed(googlePayTransaction);
				}
				
				@Override
				public void onError(Throwable e) {
					((PaymentScreenView)TransactionPresenter.this.view).getPaymentListener().onError(e);
				}
			});
		} else if (cardTransaction != null) {
			// The card interactor is forced through Object to TokenVerificationInteractor for the
			// same call.
			CardPaymentInteractor processor = cardProviderSource.getValue();
			((TokenVerificationInteractor) (Object) processor).verifyCode(cardTransaction, code, new TransactionCallback() {
				@Override
				public void onVerified(BasePaymentTransaction t) {
					CardPaymentTransaction cardTransaction = (CardPaymentTransaction) t;
					((PaymentScreenView)TransactionPresenter.this.view).getPaymentListener().onTransactionConfirmed(cardTransaction);
				}
				
				@Override
				public void onError(Throwable e) {
					((PaymentScreenView)TransactionPresenter.this.view).getPaymentListener().onError(e);
				}
			});
		}
	}
	
	@Override
	public void onStop() {
		// The view is cleared first; the disposal below only touches interactors whose holder
		// reports hasValue.
		this.view = null;
		if (this.googlePayProviderSource.hasValue()) {
			((VerificationCodePresenter2) this.googlePayProviderSource.getValue()).disposables.dispose();
		}
		
		if (this.cardProviderSource.hasValue()) {
			((VerificationCodePresenter2) (Object) this.cardProviderSource.getValue()).disposables.dispose();
		}
	}
}
