/*
 * Presenter for a transfer paid with a saved card token. onStart sets up the fragment from the
 * params: an editable amount when the bill amount is 0.0, otherwise a fixed and disabled amount,
 * plus the masked card with a brand icon and the currency. onSuccess rebuilds the transaction and
 * params from an earlier step's result. With zero commission it processes the payment at once;
 * otherwise it passes the payment to showPaymentResult. The show methods relay the processing
 * outcomes to the activity-level presenter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;

import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.velvetec.ecomsdk.data.TokenTransferParams;
import com.velvetec.ecomsdk.ui.widget.AmountInputWidget;
import com.ralrimex.etg.ua.R;

import sdk.ui.util.ViewUtils;

/**
 * This is the presenter class for payment.
 */
public class TokenTransferPresenter extends CardScanPresenter<TokenTransferView, TokenTransferParams>
        implements TokenTransferCallback, PaymentCallback, TokenTransferView2 {

    public final TokenApi paymentService;
    /**
     * Read in onSuccess: token goes into the new TokenPaymentParams, and cardInfo replaces the
     * card of the incoming transaction.
     */
    public String token;
    public CardDetails cardInfo;

    public TokenTransferPresenter(TokenApi paymentService) {
        this.paymentService = paymentService;
    }

    @Override
    public void onStart() {
        super.onStart();

        double billAmount = params.getBillAmount();
        TokenTransferFragment fragment = (TokenTransferFragment) view;
        // Exactly 0.0 means the bill has no fixed amount, so the user types one, limited to digits
        // and a dot.
        if (billAmount == 0.0) {
            fragment.currencyText.setVisibility(View.VISIBLE);
            AmountInputWidget amountInput = fragment.amountInput;
            amountInput.readOnly = false;
            EditText editText = amountInput.getEditText();
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            // number | decimal | no suggestions
            editText.setInputType(532482);
        } else {
            // Any other amount is shown and locked. For example, 150.0 is displayed and the input
            // is disabled.
            fragment.currencyText.setVisibility(View.GONE);
            fragment.amountInput.setAmountText(billAmount);
            fragment.amountInput.disable();
        }
        fragment.focusedInput.clearFocus();
        fragment.amountInput.postDelayed(new FocusAmountRunnable(fragment), 300L);

        String cardMask = params.getCardMask();
        fragment.cardInput.setText(cardMask);
        fragment.cardInput.disable();
        // getCardType's result is compared with equals, so it must not be null. Brands other than
        // MasterCard and Visa get no end icon. The field text is then replaced by the formatted
        // mask.
        String cardType = CardUtils.getCardType(cardMask);
        if (cardType.equals("MasterCard")) {
            fragment.cardInput.setEndIcon(R.drawable.ic_mastercard, null);
        } else if (cardType.equals("Visa")) {
            fragment.cardInput.setEndIcon(R.drawable.ic_visa, null);
        }
        fragment.cardInput.setText(CardUtils.formatCardMask(cardMask, cardType));

        String billCurrency = params.getBillCurrency();
        // An editable amount shows the currency in the separate text view, with UAH replaced by
        // its string resource. A locked amount gets its currency through ViewUtils.setCurrency.
        if (fragment.amountInput.isEnabled()) {
            Context context = fragment.H3();
            fragment.currencyText.setText(TextUtils.equals(billCurrency, "UAH")
                    ? context.getString(R.string.currency_uah) : billCurrency);
        } else {
            ViewUtils.setCurrency(fragment.u5(), fragment.amountInput, billCurrency);
        }
    }

    @Override
    public void onSuccess(BasePaymentTransaction state) {
        TokenPaymentTransaction tokenPaymentTransaction = (TokenPaymentTransaction) state;
        // The new transaction keeps every field of the incoming one except the card, which becomes
        // cardInfo.
        TokenPaymentTransaction transaction = new TokenPaymentTransaction(
                tokenPaymentTransaction.payeeId,
                cardInfo,
                tokenPaymentTransaction.bill,
                tokenPaymentTransaction.payerInfo,
                tokenPaymentTransaction.merchant,
                tokenPaymentTransaction.token);

        TokenPaymentParams paymentInfo = new TokenPaymentParams(params, token);

        // Zero commission processes straight away with this presenter as the callback, so results
        // arrive at the show methods below. Any other commission goes to showPaymentResult; for
        // example, a commission of 1.5 calls showPaymentResult and nothing is processed here.
        if (tokenPaymentTransaction.bill.commission == 0) {
            ((TokenPaymentService) paymentService).process(transaction, paymentInfo, this);
        } else {
            view.getPresenter().showPaymentResult(transaction, paymentInfo, cardInfo);
        }
    }

    @Override
    public void onError(Throwable cause) {
        view.getPresenter().showError(cause);
    }

    /**
     * Outcomes are renamed: showSuccess goes to showConfirmation, showRetry goes to showSuccess
     * and showProcessing goes to showRedirect.
     */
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
}
