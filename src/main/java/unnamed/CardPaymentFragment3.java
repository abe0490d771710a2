/*
 * Payment-details screen that collects a card number, expiry date and CVV alongside order fields,
 * and hands the payment to its presenter. The input widgets call back into isValid and
 * onValueChanged. Validation moves focus from the card number to the expiry date and then to the
 * CVV, and each value change recomputes which of the two pay buttons is enabled. A click starts
 * either a commission request for the typed card or a Google Pay data load, and the inputs stay
 * locked while that runs. The presenter is reached through the inherited presenter field, cast to
 * whatever type each call needs.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.style.AppStyle;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CardNumberInputWidget;
import com.velvetec.ecomsdk.ui.widget.CvvInputWidget;
import com.velvetec.ecomsdk.ui.widget.ExpireDateInputWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;
import com.ralrimex.etg.ua.R;

import java.util.Objects;

public class CardPaymentFragment3 extends BaseFragment implements View.OnClickListener, CardPaymentView, InputWidget.ValidateListener, InputWidget.EndIconListener, Titled {
    public static final int NO_FLAGS;
    public CardNumberInputWidget cardNumberInput;
    public CvvInputWidget cvvInput;
    public ViewGroup dividerContainer;
    public ExpireDateInputWidget expireDateInput;
    public View googlePaySpace;
    public BtnWidget googlePayButton;
    public View paySpace;
    public BtnWidget payButton;
    public TextView payDescriptionTitle;
    public InputWidget orderNumberInput;
    public InputWidget orderDescriptionInput;
    public InputWidget orderAmountInput;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Every edit re-runs the button rules in updatePayButtonState, so the buttons always follow
     * the current valid flags.
     */
    @Override
    public void onValueChanged(InputWidget inputWidget) {
        updatePayButtonState();
    }

    /**
     * Reachable only after enableCardScan has installed the scan icon with this fragment as its
     * listener.
     */
    @Override
    public void onEndIconClick(InputWidget inputWidget) {
        ((CardScanPresenter) this.presenter).startCardScan();
    }

    /**
     * Validity is decided by widget id. The card number and CVV are checked by the presenter, the
     * expiry date by CardUtils, and the order amount accepts any value; any other id is rejected.
     * When a card number or expiry date is accepted, focus moves to the next card field only while
     * that widget's valid flag is still unset, so re-validating an accepted value does not pull
     * the cursor away.
     */
    @Override
    public boolean isValid(InputWidget inputWidget, String inputValue) {
        int id = inputWidget.getId();
        int cardInputFlags = CardNumberInputWidget.ZERO;
        FrameLayout nextInput;
        if (id == R.id.iw_card_number) {
            if (!((CardScanPresenter) this.presenter).isValidCardNumber(inputValue)) {
                return false;
            }
            if (this.cardNumberInput.cardNumberInput.valid) {
                return true;
            }
            nextInput = this.expireDateInput;
        } else if (id == R.id.iw_card_detail_expire_date) {
            // Throws a NullPointerException when no presenter is attached, before the static
            // expiry check, which does not use the presenter.
            Objects.requireNonNull((CardScanPresenter) this.presenter);
            if (!CardUtils.isValidExpirationDate(inputValue)) {
                return false;
            }
            if (this.expireDateInput.valid) {
                return true;
            }
            nextInput = this.cvvInput;
        } else if (id == R.id.iw_card_detail_cvv) {
            if (((CardScanPresenter) this.presenter).isValidCvv(inputValue)) {
                // The CVV is the last card field, so an accepted value refreshes the host instead
                // of moving focus.
                refreshActivity();
                return true;
            }
            return false;
        } else {
            // The order amount returns true for any text, including empty text; widgets with
            // unknown ids return false.
            return id == R.id.iw_card_detail_order_amount;
        }
        // Move the focus to the next card field
        nextInput.requestFocus();
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_payment_details;
    }

    /**
     * The host activity serves as this screen's presenter view, so it must implement PaymentView2.
     */
    @Override
    public PaymentView2<BasePaymentTransaction> getPresenter() {
        return (PaymentView2) resolveActivity();
    }

    @Override
    public PaymentScreen2 createPresenter() {
        // Builds the card presenter from the SDK's card payment and Google Pay service getters,
        // passed as method references.
        return new CardPaymentPresenter(new LazyHolder<>(VelvetecSDK::getCardPaymentService), new LazyHolder<>(VelvetecSDK::getGPayService));
    }

    /**
     * The number is revalidated right after it is set, so its valid flag and the pay button
     * reflect the scanned value. The expiration is applied only when non-empty, so a scan without
     * a date keeps any date already typed.
     */
    @Override
    public void onCardScanned(String number, String expiration) {
        this.cardNumberInput.setText(number);
        this.cardNumberInput.cardNumberInput.revalidate();
        if (!TextUtils.isEmpty(expiration)) {
            this.expireDateInput.setText(expiration);
        }
        refreshActivity();
    }

    /**
     * Loading shows a spinner on the pay button, makes Google Pay unclickable and disables all six
     * inputs; passing false reverses all three.
     */
    @Override
    public void setLoading(boolean isLoading) {
        this.payButton.setLoading(isLoading);
        this.googlePayButton.setClickable(!isLoading);
        setInputsEnabled(!isLoading);
    }

    /**
     * Always passes null up, whatever style is given.
     */
    @Override
    public void ensureParentView(AppStyle parent) {
        super.ensureParentView((AppStyle) null);
    }

    @Override
    public void initViews() {
        this.googlePaySpace = this.rootView.findViewById(R.id.card_detail_google_pay_space);
        this.googlePayButton = (BtnWidget) this.rootView.findViewById(R.id.btn_google_pay);
        this.paySpace = this.rootView.findViewById(R.id.card_detail_pay_space);
        this.payButton = (BtnWidget) this.rootView.findViewById(R.id.btn_pay);
        this.orderNumberInput = (InputWidget) this.rootView.findViewById(R.id.iw_card_detail_order_number);
        this.orderDescriptionInput = (InputWidget) this.rootView.findViewById(R.id.iw_card_detail_order_description);
        this.orderAmountInput = (InputWidget) this.rootView.findViewById(R.id.iw_card_detail_order_amount);
        this.payDescriptionTitle = (TextView) this.rootView.findViewById(R.id.txt_card_detail_pay_description_title);
        this.dividerContainer = (ViewGroup) this.rootView.findViewById(R.id.payment_method_divider_container);
        this.cardNumberInput = (CardNumberInputWidget) this.rootView.findViewById(R.id.iw_card_detail_card_number);
        this.expireDateInput = (ExpireDateInputWidget) this.rootView.findViewById(R.id.iw_card_detail_expire_date);
        this.cvvInput = (CvvInputWidget) this.rootView.findViewById(R.id.iw_card_detail_cvv);
        // Registers this fragment as the validator of the amount field, and isValid accepts any
        // value for it.
        this.orderAmountInput.setOnValidateListener(this);
    }

    public final void setInputsEnabled(boolean enabled) {
        this.orderNumberInput.setEnabled(enabled);
        this.orderDescriptionInput.setEnabled(enabled);
        this.orderAmountInput.setEnabled(enabled);
        this.cardNumberInput.setEnabled(enabled);
        this.expireDateInput.setEnabled(enabled);
        this.cvvInput.setEnabled(enabled);
    }

    /**
     * Example: when all three card fields and the amount are valid, the pay button is enabled.
     * With an empty card number, the pay button is disabled, but Google Pay stays enabled if the
     * amount is valid, the helper exists and it has reported readyToPay. A null helper always
     * keeps Google Pay disabled.
     */
    public void updatePayButtonState() {
        this.payButton.setEnabled(this.cardNumberInput.cardNumberInput.valid && this.orderAmountInput.valid && this.expireDateInput.valid && this.cvvInput.valid);
        GooglePayController googlePayHelper = ((CardPaymentPresenter) this.presenter).googlePayHelper;
        this.googlePayButton.setEnabled(this.orderAmountInput.valid && googlePayHelper != null && googlePayHelper.readyToPay);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_pay) {
            CardPaymentPresenter cardPaymentPresenter = (CardPaymentPresenter) this.presenter;
            String cardNumber = this.cardNumberInput.getRawCardNumber();
            String expireDate = this.expireDateInput.getText();
            String cvv = this.cvvInput.getText();
            // Locks the screen through the presenter's view before the request starts, so a second
            // tap cannot start another payment.
            cardPaymentPresenter.view.setLoading(true);
            // The card details are stored on the presenter before the commission request is sent.
            cardPaymentPresenter.cardDetails = new CardDetails(cardNumber, expireDate, cvv);
            Object value = cardPaymentPresenter.googlePayProvider.getValue();
            // The commission is requested for the payee, the raw card number, the bill currency
            // and the bill amount taken from the presenter's payment params.
            CommissionRequest commissionRequest = new CommissionRequest(cardPaymentPresenter.paymentParams.getPayeeId(), cardNumber, cardPaymentPresenter.paymentParams.getBillCurrency(), cardPaymentPresenter.paymentParams.getBillAmount());
            CardPaymentCallback cardPaymentCallback = new CardPaymentCallback(cardPaymentPresenter);
            CardPaymentProcessor cardPaymentProcessor = (CardPaymentProcessor) value;
            // The same callback object is passed twice to the AmountSubscriber.
            cardPaymentProcessor.subscribe(cardPaymentProcessor.paymentContext.requestCommission(commissionRequest), new AmountSubscriber(cardPaymentProcessor, cardPaymentCallback, cardPaymentCallback, commissionRequest));
        } else if (id == R.id.btn_google_pay) {
            // The Google Pay branch locks the screen itself: a spinner on the Google Pay button,
            // an unclickable pay button and disabled inputs, then a payment data load from the
            // helper. The helper is non-null here because updatePayButtonState enables this button
            // only when it exists.
            CardPaymentPresenter cardPaymentPresenter2 = (CardPaymentPresenter) this.presenter;
            CardPaymentFragment3 fragment = (CardPaymentFragment3) cardPaymentPresenter2.view;
            fragment.googlePayButton.setLoading(true);
            fragment.payButton.setClickable(false);
            fragment.setInputsEnabled(false);
            cardPaymentPresenter2.googlePayHelper.loadPaymentData();
        }
    }

    /**
     * Installs the scan icon; a tap on it reaches onEndIconClick.
     */
    @Override
    public void enableCardScan() {
        this.cardNumberInput.cardNumberInput.setEndIcon(R.drawable.ic_scan_card, this);
    }

    /**
     * The payment screens' messages are their error screen; this screen has none of its own.
     */
    @Override
    public void showMessage(String type, String description) {
    }

    /**
     * Finishes the host activity instead of popping a screen.
     */
    @Override
    public void close() {
        resolveActivity().finish();
    }

    @Override
    public int getTitleResId() {
        return R.string.payment_title;
    }
}
