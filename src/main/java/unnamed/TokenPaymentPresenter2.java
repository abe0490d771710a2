/*
 * Drives the screen that pays with a saved card token, either by CVV or fingerprint, or through
 * Google Pay. onStart fills the bill fields from paymentParams and chooses which payment controls
 * are shown and wired. It starts fingerprint identification or a GooglePayController readiness
 * check. The card path runs through payWithToken and the Google Pay path through onTokenReceived.
 * Each first requests a commission and then pays at once when the commission is 0.0, or otherwise
 * hands the transaction to the presenter returned by the view's getPresenter. The shared view
 * field is cast to TokenPaymentDetailsFragment or TokenPaymentCallback throughout, and onStop sets
 * it to null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.ralrimex.etg.ua.R;

// Pair request => get token => pay by token
public class TokenPaymentPresenter2
        extends CardScanPresenter<TokenPaymentCallback, TokenPaymentParams>
        implements ResultPresenter, com.wei.android.lib.fingerprintidentify.base.BaseFingerprint.IdentifyListener, GooglePayController.GooglePayListener{

    /**
     * The fingerprint matched: the widget shows it, and its animation then pays with the saved
     * card (FingerprintWidget.onAnimationEnd).
     */
    @Override
    public void onSucceed() {
        ((TokenPaymentDetailsFragment) view).getDialog().fingerprintWidget.setState(1);
    }

    /**
     * availableTimes is not used; the widget only switches to its mismatch state.
     */
    @Override
    public void onNotMatch(int availableTimes) {
        ((TokenPaymentDetailsFragment) view).getDialog().fingerprintWidget.setState(2);
    }

    /**
     * Fingerprint is out (too many tries, or the device is locked): the CVV remains.
     */
    @Override
    public void onFailed(boolean isDeviceLocked) {
        ((TokenPaymentDetailsFragment) view).setFingerprintVisible(false);
    }

    /**
     * Handled like onFailed: the fingerprint control is hidden, leaving the CVV input.
     */
    @Override
    public void onStartFailedByDeviceLocked() {
        ((TokenPaymentDetailsFragment) view).setFingerprintVisible(false);
    }

    /**
     * The providers create their values lazily, so onStop checks hasValue before disposing and
     * never forces one into being.
     */
    public final LazyHolder<TokenApi>          tokenProvider;
    public final LazyHolder<GooglePayApi>      googlePayProvider;
    public final com.wei.android.lib.fingerprintidentify.FingerprintIdentify         googlePayChecker;

    /**
     * Written by payWithToken and read inside its success callback; a second call before the first
     * answer replaces it.
     */
    public CardDetails paymentRequest;

    /**
     * Created in onStart only when Google Pay is enabled, so it stays null otherwise and
     * onActivityResult checks for that.
     */
    public GooglePayController threeDsHelper;


    public TokenPaymentPresenter2(LazyHolder<TokenApi> tokenProvider,
                                  LazyHolder<GooglePayApi> googlePayProvider,
                                  com.wei.android.lib.fingerprintidentify.FingerprintIdentify googlePayChecker) {
        this.tokenProvider = tokenProvider;
        this.googlePayProvider = googlePayProvider;
        this.googlePayChecker = googlePayChecker;
    }


    @Override
    public void onStart() {
        super.onStart();
        TokenPaymentDetailsFragment fragment = (TokenPaymentDetailsFragment) view;

        String description = paymentParams.getDescription();
        // A null or empty description hides the input; otherwise the text is set and the input is
        // put in its block state.
        if (android.text.TextUtils.isEmpty(description)) {
            fragment.descriptionInput.setVisibility(View.GONE);
        } else {
            VelvetecSDK.getAppStyle();
            fragment.descriptionInput.setText(description);
            fragment.descriptionInput.showBlockState();
        }

        String billNumber = paymentParams.getBillNumber();
        if (android.text.TextUtils.isEmpty(billNumber)) {
            fragment.orderNumberInput.setVisibility(View.GONE);
        } else {
            fragment.orderNumberInput.setText(billNumber);
            fragment.orderNumberInput.showBlockState();
        }

        // With a bill amount of 0.0 this whole block is skipped, so the amount input keeps its
        // layout visibility and text.
        if (paymentParams.getBillAmount() != 0.0) {
            double billAmount = paymentParams.getBillAmount();
            if (billAmount == 0.0) {
                fragment.amountInput.setVisibility(View.GONE);
            } else {
                fragment.amountInput.setAmountText(billAmount);
                fragment.amountInput.showBlockState();
            }
        }
        view.showMessage(paymentParams.getCardMask(), null);
        CurrencyFormat.applyCurrency(fragment.resolveActivity(), fragment.amountInput, paymentParams.getBillCurrency());

        // Pick the first available module, preferring one that is fully ready
        com.wei.android.lib.fingerprintidentify.FingerprintIdentify checker = this.googlePayChecker;
        // The library takes the first module with the hardware and an enrolled fingerprint.
        checker.setSupportAndroidL(true);
        checker.init();

        boolean fingerprintAvailable = false;

        // Fingerprint is offered only when Google Pay is disabled and the library reports
        // fingerprint enabled, hardware present and a registered fingerprint, and the SDK flag
        // allows it. For example, with Google Pay enabled fingerprintAvailable stays false and the
        // control is hidden.
        if (!paymentParams.isGooglePayEnabled() && googlePayChecker.isFingerprintEnable()) {

            final boolean isHardwareAvailable = googlePayChecker.isHardwareEnable();
            if (isHardwareAvailable) {
                boolean isFingerprintAvailable = googlePayChecker.isRegisteredFingerprint();
                fingerprintAvailable = isFingerprintAvailable && VelvetecSDK.isFingerprintPaymentEnable();
            }
        }

        if (fingerprintAvailable) {
            if (googlePayChecker.isFingerprintEnable()) {
                // Identification is started with a limit of 5 and reports to this presenter's
                // IdentifyListener methods.
                googlePayChecker.startIdentify(5, this);
            }
        }
        fragment.setFingerprintVisible(fingerprintAvailable);


        boolean googlePayEnabled = paymentParams.isGooglePayEnabled();
        boolean cardEnabled = !paymentParams.isOnlyGooglePay();
        // The flags differ when exactly one method is offered. Google Pay only hides the card
        // controls; card only hides the Google Pay button with a card title. Both enabled shows
        // both with a common title. Neither (Google Pay off and onlyGooglePay set) also takes the
        // else branch.
        if (googlePayEnabled != cardEnabled) {
            fragment.dividerContainer.setVisibility(View.GONE);
            if (googlePayEnabled) {
                fragment.payDescriptionTitle.setVisibility(View.GONE);
                fragment.cardNumberInput.setVisibility(View.GONE);
                fragment.payButton.setVisibility(View.GONE);
                fragment.paySpace.setVisibility(View.GONE);
                ((ViewGroup) fragment.cvvInput.getParent()).setVisibility(View.GONE);
            } else {
                fragment.googlePaySpace.setVisibility(View.GONE);
                fragment.googlePayButton.setVisibility(View.GONE);
                fragment.payDescriptionTitle.setText(R.string.payment_order_card_title);
            }
        } else {
            fragment.payDescriptionTitle.setText(R.string.payment_payment_method);
            fragment.googlePaySpace.setVisibility(View.GONE);
        }
        if (googlePayEnabled) {
            fragment.googlePayButton.setOnClickListener(fragment);
        }
        if (cardEnabled) {
            fragment.cvvInput.setErrorText(fragment.getString(R.string.error_cvv_invalid));
            fragment.cvvInput.setOnValidateListener(fragment);
            fragment.payButton.setOnClickListener(fragment);
            fragment.fingerprintButton.setOnClickListener(fragment);
            // The pay button starts disabled even though its click listener is already set.
            fragment.payButton.setEnabled(false);
            fragment.cvvInput.getEditText().setOnEditorActionListener(new DoneActionListener(fragment));
        }

        if (paymentParams.isGooglePayEnabled()) {
            // The first argument is the negation of isTestEnvironment; readiness comes back
            // through onReadyToPay.
            threeDsHelper = new GooglePayController(!paymentParams.isTestEnvironment(), this);
            threeDsHelper.checkReadyToPay();
        } else if (!fingerprintAvailable) {
            TokenPaymentDetailsFragment detailsFragment = (TokenPaymentDetailsFragment) view;
            // With neither Google Pay nor fingerprint shown, a HideKeyboardTask is posted on the
            // CVV input after 300 ms.
            detailsFragment.cvvInput.postDelayed(new HideKeyboardTask(detailsFragment), 300L);
        }
    }

    @Override
    public void onStop() {
        // Clearing the view first makes BaseActivity.isViewDetached report true and payWithToken
        // return early from now on.
        view = null;
        googlePayChecker.cancelIdentify();

        if (tokenProvider.hasValue()) {
            ((VerificationCodePresenter2)tokenProvider.getValue()).disposables.dispose();
        }
        if (googlePayProvider.hasValue()) {
            ((VerificationCodePresenter2)googlePayProvider.getValue()).disposables.dispose();
        }
    }

    @Override
    public void onError(Throwable error) {
        TokenPaymentDetailsFragment fragment = (TokenPaymentDetailsFragment) view;
        // Restores the controls after a failure: the Google Pay spinner stops, and the pay button
        // and CVV input accept input again.
        fragment.googlePayButton.setLoading(false);
        fragment.payButton.setClickable(true);
        fragment.cvvInput.setEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (threeDsHelper != null) {
            threeDsHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Activity getActivity() {
        return this.view.getActivity();
    }

    public void payWithToken(String encodedCard, String cvv) {
        // A call after onStop, or on a finishing activity, does nothing.
        if (view == null || view.isViewDetached()){
            return;
        }
        view.setLoading(true);
        // The encoded card and CVV are kept for the later payment step; the middle field stays
        // null.
        paymentRequest = new CardDetails(encodedCard, null, cvv);
        TokenPaymentProcessor interactor = (TokenPaymentProcessor) tokenProvider.getValue();
        CommissionRequest tokenPairRequest = new CommissionRequest(paymentParams.getPayeeId(),
                encodedCard, paymentParams.getBillCurrency(), paymentParams.getBillAmount());

        final PaymentCallback callback = new PaymentCallback() {

            @Override
            public void onSuccess(BasePaymentTransaction result) {

                TokenPaymentTransaction transaction = (TokenPaymentTransaction) result;
                String payeeId = transaction.payeeId;
                app.bill.BillData bill = transaction.bill;
                Verify3dData payerInfo = transaction.payerInfo;
                TransactionData merchant = transaction.merchant;
                String token = transaction.token;
                // The commission answer is rebuilt with paymentRequest in place, so the payment
                // step carries the encoded card and CVV together with the returned bill, payer,
                // merchant and token.
                TokenPaymentTransaction paymentTransaction =
                        new TokenPaymentTransaction(payeeId, paymentRequest, bill, payerInfo, merchant, token);
                // A commission of exactly 0.0 pays at once through the processor with a
                // ResultDispatcher. Any other value, for example 1.5, goes to showPaymentResult
                // together with the card details.
                if (bill.commission == 0.0) {
                    final TokenPaymentProcessor interactor = (TokenPaymentProcessor) tokenProvider.getValue();
                    interactor.process(paymentTransaction, paymentParams, new ResultDispatcher(TokenPaymentPresenter2.this));
                } else {
                    ((TokenPaymentCallback)view).getPresenter().showPaymentResult(paymentTransaction, paymentParams, paymentRequest);
                }

            }

            @Override
            public void onError(Throwable t) {
                ((TokenPaymentCallback)view).getPresenter().showError(t);
            }
        };

        // The commission request is subscribed through the processor; TokenCreationCallback
        // receives the same callback in both of its callback slots.
        interactor.subscribe(interactor.paymentContext.requestCommission(tokenPairRequest), new TokenCreationCallback(interactor,
                callback, callback, tokenPairRequest));

    }

    /**
     * ready is ignored; the fragment recomputes its pay button from its own state.
     */
    @Override
    public void onReadyToPay(boolean ready) {
        ((TokenPaymentDetailsFragment)view).updatePayButtonState();
    }

    @Override
    public void onTokenReceived(String token) {
        final PaymentInteractor2 interactor = (PaymentInteractor2) googlePayProvider.getValue();
        // Built from the Google Pay token and the bill of paymentParams; the commission answer
        // then decides the step, as in payWithToken.
        GooglePayData googlePayRequest = new GooglePayData(token, paymentParams.getPayeeId(),
                paymentParams.getBillCurrency(), paymentParams.getBillAmount());
        PaymentCallback callback = new PaymentCallback() {
            @Override
            public void onSuccess(BasePaymentTransaction transactionParams) {
                CardPaymentTransaction cardParams = (CardPaymentTransaction) transactionParams;
                if (cardParams.bill.commission == 0.0) {
                    final PaymentInteractor2 interactor = (PaymentInteractor2) googlePayProvider.getValue();
                    // Zero commission starts the payment with GooglePaymentParams built from
                    // paymentParams. Otherwise the result view receives a null card request, since
                    // no card details were entered.
                    interactor.startPayment(cardParams, new GooglePaymentParams(paymentParams),
                            new ReceiptResultCallback(TokenPaymentPresenter2.this));
                } else {
                    ((TokenPaymentCallback)view).getPresenter().showPaymentResult(cardParams,
                            new GooglePaymentParams(paymentParams), null);
                }
            }

            @Override
            public void onError(Throwable t) {
                ((TokenPaymentCallback)view).getPresenter().showError(t);
            }
        };
        interactor.startGooglePay(googlePayRequest, callback);
    }
}
