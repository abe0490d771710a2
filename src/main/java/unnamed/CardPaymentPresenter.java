/*
 * Runs the card and Google Pay payment screen. onStart fills the order fields from paymentParams,
 * decides which payment methods to show, wires the fragment as click and validation listener, and
 * starts a Google Pay readiness check when that method is on. A Google Pay token arrives in
 * onTokenReceived, which charges through the interactor and reports to the view's payment
 * listener. onStop detaches the view and disposes the work of any interactor that was already
 * created.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.GooglePaymentParams;
import com.ralrimex.etg.ua.R;


import java.util.Objects;

/**
 * Основная логика работы с оплатой с GooglePay и платежными картами.
 */
public class CardPaymentPresenter extends CardScanPresenter<CardPaymentView, CardPaymentParams> implements ConfirmationCallback, GooglePayController.GooglePayListener {
  /**
   * Lazily created; onStop checks hasValue first, so an interactor that was never used is not
   * created just to be disposed.
   */
  public final LazyHolder<TokenPaymentInteractor> googlePayProvider;
  public final LazyHolder<CardPaymentInteractor> cardProvider;

  /**
   * Created in onStart only when Google Pay is enabled; otherwise it stays null, which is why
   * onActivityResult checks it.
   */
  public GooglePayController googlePayHelper;
  public CardDetails cardDetails;
  
  public CardPaymentPresenter(LazyHolder<TokenPaymentInteractor> googlePayProvider, LazyHolder<CardPaymentInteractor> cardProvider) {
    this.googlePayProvider = googlePayProvider;
    this.cardProvider = cardProvider;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The superclass handles the result first, then the Google Pay controller, if any, sees the
    // same arguments.
    super.onActivityResult(requestCode, resultCode, data);
    if (googlePayHelper != null) {
      googlePayHelper.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  @Override
  public Activity getActivity() {
    // The view is null after onStop, so calling this afterwards throws NullPointerException.
    return ((CardPaymentView) this.view).getActivity();
  }
  
  @Override
  public void onStart() {
    super.onStart();
    // Every block recasts the view to CardPaymentFragment3, so this presenter only works with that
    // fragment class.
    CardPaymentFragment3 fragment = (CardPaymentFragment3) this.view;
    String billNumber = paymentParams.getBillNumber();
    Objects.requireNonNull(fragment);
    // TextUtils.isEmpty is true for both null and "", so a missing bill number hides the field;
    // otherwise the field is filled and showBlockState is applied.
    boolean isBillNumberEmpty = android.text.TextUtils.isEmpty(billNumber);
    if (isBillNumberEmpty) {
      fragment.orderNumberInput.setVisibility(View.GONE);
    } else {
      fragment.orderNumberInput.setText(billNumber);
      fragment.orderNumberInput.showBlockState();
    }
    CardPaymentFragment3 fragment2 = (CardPaymentFragment3) this.view;
    String description = paymentParams.getDescription();
    Objects.requireNonNull(fragment2);
    boolean isDescriptionEmpty = android.text.TextUtils.isEmpty(description);
    if (isDescriptionEmpty) {
      fragment2.orderDescriptionInput.setVisibility(View.GONE);
    } else {
      VelvetecSDK.getAppStyle();
      fragment2.orderDescriptionInput.setText(description);
      fragment2.orderDescriptionInput.showBlockState();
    }
    // An amount of exactly 0.0 skips this block, leaving the amount field as the layout set it.
    if (paymentParams.getBillAmount() != 0.0) {
      double billAmount = paymentParams.getBillAmount();
      CardPaymentFragment3 fragment3 = (CardPaymentFragment3) this.view;
      int minValue = 0;
      boolean isEmptyAmount = billAmount == minValue;
      if (isEmptyAmount) {
        fragment3.orderAmountInput.setVisibility(View.GONE);
      } else {
        fragment3.orderAmountInput.setAmountText(billAmount);
        fragment3.orderAmountInput.showBlockState();
      }
    }
    CardPaymentFragment3 fragment4 = (CardPaymentFragment3) this.view;
    String billCurrency = paymentParams.getBillCurrency();
    
    // The currency is applied whatever the amount, so it is set even when the amount field was
    // skipped.
    CurrencyFormat.applyCurrency(fragment4.resolveActivity(), fragment4.orderAmountInput, billCurrency);
    boolean googlePayEnabled = paymentParams.isGooglePayEnabled();
    // Card entry is on unless Google Pay is the only allowed method.
    boolean cardEnabled = !paymentParams.isOnlyGooglePay();
    CardPaymentFragment3 fragment5 = (CardPaymentFragment3) this.view;
    // Examples: Google Pay on and only-Google-Pay on gives true/false, a Google-Pay-only layout;
    // Google Pay off and only-Google-Pay off gives false/true, a card-only layout; both on gives
    // the combined layout in the else branch, which is also taken when both are off.
    if (googlePayEnabled != cardEnabled) {
      fragment5.dividerContainer.setVisibility(View.GONE);
      if (!googlePayEnabled) {
        fragment5.googlePaySpace.setVisibility(View.GONE);
        fragment5.googlePayButton.setVisibility(View.GONE);
        fragment5.payDescriptionTitle.setText(R.string.payment_order_card_title);
        // In card-only mode the card number field is focused 300 ms later through a task posted on
        // its own queue.
        fragment5.cardNumberInput.postDelayed(new CardNumberFocusTask(fragment5), 300L);
      } else {
        fragment5.payDescriptionTitle.setVisibility(View.GONE);
        fragment5.paySpace.setVisibility(View.GONE);
        fragment5.payButton.setVisibility(View.GONE);
        fragment5.cardNumberInput.setVisibility(View.GONE);
        ((ViewGroup) fragment5.cvvInput.getParent()).setVisibility(View.GONE);
      }
    } else {
      fragment5.payDescriptionTitle.setText(R.string.payment_payment_method);
      fragment5.googlePaySpace.setVisibility(View.GONE);
    }
    
    if (googlePayEnabled) {
      // The fragment handles the Google Pay button click.
      fragment5.googlePayButton.setOnClickListener(fragment5);
    }
    
    if (cardEnabled) {
      fragment5.cvvInput.setOnValidateListener(fragment5);
      fragment5.payButton.setOnClickListener(fragment5);
      // The pay button starts disabled here; the fragment is registered as validate listener on
      // all three card inputs.
      fragment5.payButton.setEnabled(false);
      fragment5.cardNumberInput.setErrorText(fragment5.getString(R.string.error_card_number_invalid));
      fragment5.expireDateInput.setErrorText(fragment5.getString(R.string.error_expire_date_invalid));
      fragment5.cvvInput.setErrorText(fragment5.getString(R.string.error_cvv_invalid));
      fragment5.cardNumberInput.setOnValidateListener(fragment5);
      fragment5.expireDateInput.setOnValidateListener(fragment5);
      // The editor action on the CVV field goes to PaymentEditorActionListener bound to the
      // fragment.
      fragment5.cvvInput.getEditText().setOnEditorActionListener(new PaymentEditorActionListener(fragment5));
    }
    
    if (paymentParams.isGooglePayEnabled()) {
      // The first argument is true when not in the test environment; this presenter is passed as
      // the listener.
      this.googlePayHelper = new GooglePayController(!paymentParams.isGoogleTestEnvironment(), this);
      this.googlePayHelper.checkReadyToPay();
    }
  }
  
  @Override
  public void onReadyToPay(boolean ready) {
    ((CardPaymentFragment3) this.view).updatePayButtonState();
  }
  
  @Override
  public void onTokenReceived(String token) {
    // The interactor comes from cardProvider and is cast to GooglePayInteractor below.
    Object interactor = this.cardProvider.getValue();
    // The request is built from the token plus the payee id, currency and amount in paymentParams.
    GooglePayData request = new GooglePayData(token, this.paymentParams.getPayeeId(), this.paymentParams.getBillCurrency(), this.paymentParams.getBillAmount());
    
    PaymentCallback callback = new PaymentCallback() {
      
      @Override
      public void onSuccess(BasePaymentTransaction transaction) {
        CardPaymentTransaction cardTransaction = (CardPaymentTransaction) transaction;
        double commission = cardTransaction.bill.commission;
        CardPaymentPresenter presenter = CardPaymentPresenter.this;
        // Exact comparison: only a commission of exactly 0.0 starts the payment at once; any other
        // value hands the transaction, with null as the third argument, to the view's payment
        // listener.
        if (commission == 0.0) {
          Object interactor2 = presenter.cardProvider.getValue();
          GooglePaymentParams params = new GooglePaymentParams(presenter.paymentParams);
          PaymentCallbacks callback2 = new PaymentCallbacks(presenter);
          ((GooglePayInteractor) interactor2).startPayment(cardTransaction, params, callback2);
        } else {
          ((CardPaymentView) presenter.view).getPaymentListener().onSuccess(cardTransaction, new GooglePaymentParams(CardPaymentPresenter.this.paymentParams), null);
        }
      }
      
      // Token payment errors go straight to the view's payment listener.
      @Override
      public void onError(Throwable t) {
        ((CardPaymentView) CardPaymentPresenter.this.view).getPaymentListener().onError(t);
      }
    };
    ((GooglePayInteractor) interactor).startGooglePay(request, callback);
  }
  
  @Override
  public void onError(Throwable t) {
    // Undoes the loading state: stops the Google Pay button spinner, makes the pay button
    // clickable and re-enables the inputs.
    CardPaymentFragment3 fragment = (CardPaymentFragment3) this.view;
    fragment.googlePayButton.setLoading(false);
    fragment.payButton.setClickable(true);
    fragment.setInputsEnabled(true);
  }
  
  @Override
  public void onStop() {
    // The view is cleared first; the disposal below does not use it.
    this.view = null;
    if (this.googlePayProvider.hasValue()) {
      ((VerificationCodePresenter2) this.googlePayProvider.getValue()).disposables.dispose();
    }
    
    if (this.cardProvider.hasValue()) {
      ((VerificationCodePresenter2) (Object) this.cardProvider.getValue()).disposables.dispose();
    }
  }
}
