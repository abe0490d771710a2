/*
 * Abstract base screen that shows the order number, card number, amount, commission and total in
 * blocked input widgets, with a pay button. initViews looks up the widgets, so it must run before
 * fillCardDetails or setLoading, which use them. A pay click tells the presenter it has finished
 * only when the presenter is a CompletionListener, and a back click hides progress.
 * createArguments packs a transaction and payment params into the Bundle that such a fragment is
 * given.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;
import com.ralrimex.etg.ua.R;

import com.velvetec.ecomsdk.ui.style.AppStyle;

/**
 * Base commission fragment
 */
public abstract class CommissionFragment<P, A extends BaseActivity, T extends BasePaymentTransaction> extends BaseFragment implements PaymentScreen, View.OnClickListener, Titled {

    public InputWidget orderNumberWidget;
    public InputWidget cardNumberWidget;
    public BtnWidget payButton;
    public InputWidget amountWidget;
    public InputWidget commissionWidget;

    public TextView totalAmountText;
    public TextView totalAmountHintText;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_commission;
    }

    @Override
    public void initViews() {
        // rootView must already be inflated from fragment_commission, because every lookup is cast
        // and used without a null check.
        orderNumberWidget = (InputWidget) rootView.findViewById(R.id.iw_commission_order_number);
        cardNumberWidget = (InputWidget) rootView.findViewById(R.id.iw_commission_card_number);
        amountWidget = (InputWidget) rootView.findViewById(R.id.iw_commission_amount);
        commissionWidget = (InputWidget) rootView.findViewById(R.id.iw_commission);

        totalAmountText = (TextView) rootView.findViewById(R.id.txt_commission_total_amount);
        totalAmountHintText = (TextView) rootView.findViewById(R.id.txt_commission_total_amount_hint);

        payButton = (BtnWidget) rootView.findViewById(R.id.btn_pay);
        payButton.setOnClickListener(this);

        // All four fields start in the block state; fillCardDetails later sets only their text,
        // icon and visibility.
        orderNumberWidget.showBlockState();
        cardNumberWidget.showBlockState();
        amountWidget.showBlockState();
        commissionWidget.showBlockState();
    }

    @Override
    public void setLoading(boolean showProgress) {
        payButton.setLoading(showProgress);
    }

    public static Bundle createArguments(BasePaymentTransaction transaction, PaymentParams paymentParams) {
        Bundle args = new Bundle();
        // Readers of these arguments must use the keys TRANSACTION and PAYMENT_DATA; both values
        // are stored as Serializable.
        args.putSerializable("TRANSACTION", transaction);
        args.putSerializable("PAYMENT_DATA", paymentParams);
        return args;
    }

    @Override
    public void ensureParentView(AppStyle view) {
        // The given style is ignored, and the base method always receives null.
        super.ensureParentView(null);
    }

    public void fillCardDetails(String orderNumber, String cardNumber, double amount, double commission) {
        // An order number that is null, empty or made only of spaces hides its widget instead of
        // showing blank text.
        if (TextUtils.isEmpty(orderNumber) || orderNumber.trim().isEmpty()) {
            orderNumberWidget.setVisibility(View.GONE);
        } else {
            orderNumberWidget.setText(orderNumber);
        }

        if (!TextUtils.isEmpty(cardNumber)) {
            // Only MasterCard and Visa get an end icon; any other brand still shows its formatted
            // number with no icon.
            String cardBrand = CardUtils.getCardBrand(cardNumber);

            if (cardBrand.equals("MasterCard")) {
                cardNumberWidget.setEndIcon(R.drawable.ic_mastercard, null);
            } else if (cardBrand.equals("Visa")) {
                cardNumberWidget.setEndIcon(R.drawable.ic_visa, null);
            }
            cardNumberWidget.setText(CardUtils.formatCardNumber(cardNumber, cardBrand));
        } else {
            cardNumberWidget.setVisibility(View.GONE);
        }

        amountWidget.setAmountText(amount);
        commissionWidget.setAmountText(commission);

        // The sum is first written as raw double text. For example, 100.0 + 2.5 gives "102.5",
        // which is read back below and rewritten with the amount format and the currency name.
        totalAmountText.setText(String.valueOf(amount + commission));

        String currencyName = getString(R.string.currency_uah);
        CurrencyFormat.applyCurrency(resolveActivity(), amountWidget, currencyName);
        CurrencyFormat.applyCurrency(resolveActivity(), commissionWidget, currencyName);
        // The parse depends on the raw text written above, which String.valueOf always produces in
        // a form that Double.parseDouble can read.
        totalAmountText.setText(PaymentFormats.AMOUNT_FORMAT.format(Double.parseDouble(totalAmountText.getText().toString())) + " " + currencyName);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_pay) {
            // A pay click does nothing unless the presenter implements CompletionListener.
            PaymentScreen2 host = this.presenter;
            if (host instanceof CompletionListener) {
                CompletionListener listener = (CompletionListener) host;
                listener.onFinished();
            }
        } else if (id == R.id.btn_back) {
            getPresenter().hideProgress();
        }
    }

}
