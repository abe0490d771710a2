/*
 * Card-to-card transfer screen. The user enters the CVV, a recipient card number and, when that
 * input is enabled, an amount, and the pay button unlocks once the required fields are valid.
 * initViews sets the amount limits from integer resources, along with the error texts and
 * validation listeners. isValid checks each field and moves focus from a valid CVV to the
 * recipient card, and from a newly valid amount to the CVV. On pay, onClick fills the
 * TokenTransferPresenter's card details and recipient, then sends a TransferRequest through its
 * TokenApiImpl with a TransferCallback.
 */
package unnamed;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.widget.AmountInputWidget;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CardNumberInputWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;
import com.ralrimex.etg.ua.R;

public class TokenTransferDetailsFragment
        extends BaseFragment implements TokenTransferView,
        InputWidget.EndIconListener, InputWidget.ValidateListener, View.OnClickListener, Titled {

    public static final int DEFAULT_STATE = 0;

    public InputWidget cardNumberInput;
    public CardNumberInputWidget recipientCardNumberInput;
    public InputWidget cvvInput;
    public AmountInputWidget amountInput;
    public TextView amountCurrencyText;
    public BtnWidget payButton;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_token_transfer_details;
    }

    @Override
    public PaymentService<BasePaymentTransaction> getPresenter() {
        return (PaymentService) resolveActivity();
    }

    @Override
    public PaymentScreen createPresenter() {
        return new TokenTransferPresenter(ServiceFactory.createTokenService());
    }

    @Override
    public void initViews() {
        cardNumberInput = rootView.findViewById(R.id.iw_token_transfer_detail_card_number);
        recipientCardNumberInput = rootView.findViewById(R.id.iw_token_transfer_detail_recipient_card_number);

        cvvInput = rootView.findViewById(R.id.iw_token_transfer_detail_cvv);
        amountInput = rootView.findViewById(R.id.iw_token_transfer_detail_amount);
        amountCurrencyText = rootView.findViewById(R.id.txt_token_transfer_amount_currency);

        payButton = rootView.findViewById(R.id.btn_token_transfer_pay);
        payButton.setOnClickListener(this);
        // The button stays disabled until onValueChanged finds all required inputs valid.
        payButton.setEnabled(false);

        // The amount bounds come from integer resources, not from the transfer params.
        int defaultAmountMin = X3().getInteger(R.integer.default_transfer_min_amount);
        int defaultAmountMax = X3().getInteger(R.integer.default_transfer_max_amount);
        amountInput.minAmount = defaultAmountMin;
        amountInput.maxAmount = defaultAmountMax;
        // Whole digits of the maximum, plus the decimal separator and two decimals
        amountInput.maxIntegerDigits = String.valueOf(defaultAmountMax).length();
        // Example: a maximum of 50000 gives 5 integer digits and a length limit of 5 + 1 + 2 = 8
        // characters, which the LengthFilter below enforces on the edit text.
        amountInput.maxInputLength = amountInput.maxIntegerDigits + 1 + 2;
        amountInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(amountInput.maxInputLength)});
        amountInput.setErrorText(amountInput.getContext()
                .getString(R.string.refill_mobile_sum_min_error, amountInput.minAmount, amountInput.maxAmount));
        amountInput.setText(amountInput.getText());

        cvvInput.setErrorText(b4(R.string.error_cvv_invalid));

        recipientCardNumberInput.setErrorText(b4(R.string.error_card_number_invalid));

        // Only these three inputs report to isValid and onValueChanged; the source card number
        // input gets no validate listener here.
        cvvInput.setOnValidateListener(this);
        recipientCardNumberInput.setOnValidateListener(this);
        amountInput.setInputOnValidateListener(this);
    }

    @Override
    public void onValueChanged(InputWidget input) {
        // A disabled amount input is ignored. For example, with the amount disabled and the card
        // and CVV valid the button is enabled, but with the amount enabled and invalid it stays
        // disabled.
        boolean isEnabled = (!this.amountInput.isEnabled() || this.amountInput.valid)
                && (this.recipientCardNumberInput.cardNumberInput.valid && this.cvvInput.valid);

        payButton.setEnabled(isEnabled);
    }

    @Override
    public void showMessage(String title, String body) {
        // The title argument carries the recipient card number, and the inner card input is then
        // revalidated against it.
        this.recipientCardNumberInput.setText(title);
        this.recipientCardNumberInput.cardNumberInput.revalidate();
    }

    @Override
    public void close() {
        // Restores the scan-card end icon with this fragment as its listener.
        this.recipientCardNumberInput.cardNumberInput.setEndIcon(R.drawable.ic_scan_card, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == payButton.getId()) {
            PaymentScreen currentPresenter = this.presenter;
            String cardNumber = cardNumberInput.getRawCardNumber();
            String cvv = cvvInput.getText();
            String recipientCardNumber = recipientCardNumberInput.getRawCardNumber();
            float amount = amountInput.getAmount();
            TokenTransferPresenter transferPresenter = (TokenTransferPresenter) currentPresenter;
            // A tap while the view reports loading does nothing. The presenter's view is cast to
            // TokenTransferView for this check.
            if (!((TokenTransferView) transferPresenter.view).isLoading()) {
                ((TokenTransferView) transferPresenter.view).setLoading(true);
                // The expiry is passed as null; only the card number and CVV are kept.
                transferPresenter.cardDetails = new CardDetails(cardNumber, null, cvv);
                // Example: a bill amount of 150.0 is sent as it is and the typed amount is
                // ignored.
                double billAmount = ((TokenTransferParams) transferPresenter.params).getBillAmount();
                transferPresenter.recipientCardNumber = recipientCardNumber;
                TokenApi tokenApi = transferPresenter.tokenApi;
                // A zero bill amount means the amount entered by the user is transferred
                TransferRequest request = new TransferRequest(
                        ((TokenTransferParams) transferPresenter.params).getPayeeId(),
                        cardNumber,
                        ((TokenTransferParams) transferPresenter.params).getBillCurrency(),
                        billAmount == 0.0 ? amount : billAmount);
                TokenApiImpl tokenApiImpl = (TokenApiImpl) tokenApi;
                tokenApiImpl.subscribe(tokenApiImpl.api.requestTransfer(request),
                        new TransferCallback(tokenApiImpl, transferPresenter, transferPresenter, request));
            }
        }
    }

    @Override
    public boolean isValid(InputWidget input, String value) {
        int state = CardNumberInputWidget.DEFAULT_STATE;
        if (input.getId() == R.id.iw_card_number) {
            boolean isValid = ((CardScanPresenter) presenter).isValidCardNumber(value);
            if (!isValid) {
                return false;
            } else {
                // refreshActivity runs only while the recipient input's valid flag is still false.
                if (!recipientCardNumberInput.cardNumberInput.valid) {
                    refreshActivity();
                }
            }
        } else if (input.getId() == R.id.iw_token_transfer_detail_amount) {
            boolean isValid;
            try {
                isValid = Double.parseDouble(value) >= 1.0;
            } catch (NumberFormatException e) {
                isValid = false;
            }
            if (isValid) {
                if (amountInput.valid) {
                    return true;
                } else {
                    cvvInput.requestFocus();
                }
            } else {
                return false;
            }
        } else if (input.getId() == R.id.iw_token_transfer_detail_cvv) {
            boolean isValid = ((CardScanPresenter) presenter).isValidCvv(value);
            if (isValid) {
                // A valid CVV moves focus on to the recipient card number.
                recipientCardNumberInput.requestFocus();
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onEndIconClick(InputWidget input) {
        ((CardScanPresenter) this.presenter).startCardScan();
    }

    @Override
    public int getTitleResId() {
        return R.string.transfer_card_title;
    }

    @Override
    public void setLoading(boolean loading) {
        payButton.setLoading(loading);
        recipientCardNumberInput.setEnabled(!loading);
        cvvInput.setEnabled(!loading);
    }

    @Override
    public void ensureParentView(w0.g.a.b.b.a parentView) {
        super.ensureParentView(null);
    }
}
