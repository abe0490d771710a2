/*
 * Card entry screen that collects card number, expiry date and CVV, validates each field as it
 * changes, and submits them to save a card. initViews makes this fragment the validator for the
 * three input widgets and sets their error texts. It also keeps the submit button disabled until
 * onValueChanged sees all three fields valid, and schedules a delayed focus task. onClick requests
 * a bill, chains PreauthBillFunction on the result and hands the final value to
 * SaveCardSubscriber. The presenter is built from getPreauthCardService and is cast to
 * CardScanPresenter or SaveCardPresenter depending on the call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CardNumberInputWidget;
import com.velvetec.ecomsdk.ui.widget.CvvInputWidget;
import com.velvetec.ecomsdk.ui.widget.ExpireDateInputWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;
import com.ralrimex.etg.ua.R;

import java.util.Calendar;

import com.velvetec.ecomsdk.ui.style.AppStyle;

public class PreauthCardFragment extends BaseFragment implements PreauthCardView, View.OnClickListener, InputWidget.EndIconListener, Titled, InputWidget.ValidateListener {
    public static final int DEFAULT_VALUE = 0;

    public CardNumberInputWidget cardNumberInput;
    public ExpireDateInputWidget expireDateInput;

    public CvvInputWidget cvvInput;
    public BtnWidget submitButton;

    @Override
    public PaymentScreen2 createPresenter() {
        return new SaveCardPresenter(VelvetecSDK.getPreauthCardService());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_card_details;
    }

    @Override
    public void initViews() {
        cardNumberInput = rootView.findViewById(R.id.iw_preauth_card_card_number);
        expireDateInput = rootView.findViewById(R.id.iw_preauth_card_expire_date);
        cvvInput = rootView.findViewById(R.id.iw_preauth_card_cvv);
        submitButton = rootView.findViewById(R.id.btn_preauth_card);

        cardNumberInput.setOnValidateListener(this);
        expireDateInput.setOnValidateListener(this);
        cvvInput.setOnValidateListener(this);

        cardNumberInput.setErrorText(getString(R.string.error_card_number_invalid));
        expireDateInput.setErrorText(getString(R.string.error_expire_date_invalid));
        cvvInput.setErrorText(getString(R.string.error_cvv_invalid));

        submitButton.setOnClickListener(this);
        // The button starts disabled and is enabled only by onValueChanged.
        submitButton.setEnabled(false);
        cvvInput.getEditText().setOnEditorActionListener(new EditorActionListener(this));

        // The focus task runs 300 ms later, after initViews has returned.
        cardNumberInput.postDelayed(new FocusEditTextRunnable(this), 300);
    }

    @Override
    public boolean isValid(InputWidget inputWidget, String text) {
        int id = inputWidget.getId();
        if (id == R.id.iw_card_number) {
            boolean valid = ((CardScanPresenter) presenter).isValidCardNumber(text);
            if (!valid) return false;

            // move focus on only when the field was not valid before
            if (!cardNumberInput.cardNumberInput.valid) {
                expireDateInput.requestFocus();
            }
        } else if (id == R.id.iw_preauth_card_expire_date) {
            // Expiry is checked locally through CardUtils instead of through the presenter.
            boolean valid = CardUtils.isValidExpirationDate(text);
            if (!valid) return false;

            if (!expireDateInput.valid) {
                cvvInput.requestFocus();
            }
        } else if (id == R.id.iw_preauth_card_cvv) {
            boolean valid = ((CardScanPresenter) presenter).isValidCvv(text);

            if (valid) {
                refreshActivity();
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void showMessage(String errorMessage, String extra) {
        cardNumberInput.setText(errorMessage);
        if (!TextUtils.isEmpty(extra)) {
            expireDateInput.setText(extra);
        }
    }

    @Override
    public void onEndIconClick(InputWidget inputWidget) {
        ((CardScanPresenter) presenter).startCardScan();
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, all three inputs are disabled so their values cannot change while the
        // request is running.
        submitButton.setLoading(loading);

        cardNumberInput.setEnabled(!loading);
        expireDateInput.setEnabled(!loading);
        cvvInput.setEnabled(!loading);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_preauth_card: {
                String rawCardNumber = cardNumberInput.getRawCardNumber();
                String expireDate = expireDateInput.getText();
                String cvv = cvvInput.getText();
                SaveCardPresenter saveCardPresenter = (SaveCardPresenter) presenter;
                // Loading is switched on through the presenter's view before the request is built.
                saveCardPresenter.view.setLoading(true);
                CardDetails card = new CardDetails(rawCardNumber, expireDate, cvv);
                SaveCardParams saveCardParams = saveCardPresenter.paymentParams;
                PaymentComponent component = (PaymentComponent) saveCardPresenter.interactor;
                // One timestamp string is formatted once and passed to both requestBill and
                // PreauthBillFunction, so both steps see the same date.
                String date = PaymentFormats.DATE_FORMAT.format(Calendar.getInstance().getTime());
                // The bill request gets the formatted date, the params' bill number, the payee ID
                // and the fixed value 1.0. Its result is flat-mapped through PreauthBillFunction,
                // and SaveCardSubscriber receives the outcome together with the card built above.
                component.subscribe(
                        component.cardService.requestBill(date, saveCardParams.getBillNumber(), saveCardParams.getPayeeId(), 1.0)
                                .flatMap(new PreauthBillFunction(component, saveCardParams, card, date)),
                        new SaveCardSubscriber(component, saveCardPresenter, saveCardParams, card, saveCardPresenter));
                break;
            }
        }
    }

    @Override
    public void onValueChanged(InputWidget inputWidget) {
        // The button is enabled only while all three widgets report valid. A single invalid field
        // disables it again.
        boolean valid = cardNumberInput.cardNumberInput.valid && expireDateInput.valid && cvvInput.valid;
        submitButton.setEnabled(valid);
    }

    @Override
    public PaymentView2<CardPaymentResult> getPresenter() {
        // The activity-level presenter is whatever resolveActivity returns, cast to PaymentView2
        // without a check.
        return (PaymentView2) resolveActivity();
    }

    @Override
    public void close() {
        // Sets the scan-card end icon with this fragment as listener, so tapping it runs
        // onEndIconClick and starts a card scan.
        cardNumberInput.cardNumberInput.setEndIcon(R.drawable.ic_scan_card, this);
    }

    @Override
    public int getTitleResId() {
        return R.string.preauth_card_title;
    }

    @Override
    public void ensureParentView(AppStyle parentView) {
        super.ensureParentView(null);
    }
}
