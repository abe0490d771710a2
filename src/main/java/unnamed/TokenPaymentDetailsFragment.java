/*
 * Token payment details screen. The card number is delivered through showMessage and shown locked
 * with its brand icon, and the user enters a CVV before paying with the token, with GPay or
 * through a fingerprint dialog. The presenter is a TokenPaymentPresenter2 built from lazily held
 * SDK services and a FingerprintIdentify, and the fragment reads its googlePayChecker and
 * threeDsHelper fields directly. The fingerprint dialog is created on demand by getDialog,
 * reopened on resume, dismissed on stop and discarded on destroy. Because this fragment is its
 * dismiss listener, closing the dialog cancels identification when a checker exists.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.ui.widget.BtnWidget;
import com.velvetec.ecomsdk.ui.widget.CvvInputWidget;
import com.velvetec.ecomsdk.ui.widget.FingerprintWidget;
import com.velvetec.ecomsdk.ui.widget.InputWidget;
import com.ralrimex.etg.ua.R;

public class TokenPaymentDetailsFragment extends BaseFragment
        implements View.OnClickListener, TokenPaymentCallback, InputWidget.ValidateListener, InputWidget.EndIconListener,
        Titled, FingerprintWidget.FingerprintListener, DialogInterface.OnDismissListener {

    public static final int DEFAULT_STATE = 0;
    public InputWidget descriptionInput;
    public InputWidget orderNumberInput;
    public InputWidget amountInput;
    public TextView payDescriptionTitle;
    public InputWidget cardNumberInput;
    public CvvInputWidget cvvInput;
    public View googlePaySpace;
    public BtnWidget googlePayButton;
    public View paySpace;
    public BtnWidget payButton;
    public TextView fingerprintButton;
    /**
     * Null means no dialog exists. getDialog creates it, dismissDialog clears it, and onResume
     * reopens it only when it is not null.
     */
    public FingerprintDialog dialog;
    public ViewGroup dividerContainer;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_token_payment_details;
    }

    @Override
    public PaymentService<BasePaymentTransaction> getPresenter() {
        return (PaymentService) resolveActivity();
    }

    @Override
    public PaymentScreen2 createPresenter() {
        return new TokenPaymentPresenter2(
                new LazyHolder<>(VelvetecSDK::getTokenPaymentService),
                new LazyHolder<>(VelvetecSDK::getGPayService),
                new com.wei.android.lib.fingerprintidentify.FingerprintIdentify(getContext())
        );
    }

    @Override
    public void initViews() {
        googlePaySpace = rootView.findViewById(R.id.token_payment_google_pay_space);
        googlePayButton = rootView.findViewById(R.id.btn_google_pay);
        paySpace = rootView.findViewById(R.id.token_payment_pay_space);
        payButton = rootView.findViewById(R.id.btn_pay);
        descriptionInput = rootView.findViewById(R.id.iw_token_payment_detail_description);
        orderNumberInput = rootView.findViewById(R.id.iw_token_payment_order_number);
        amountInput = rootView.findViewById(R.id.iw_token_payment_detail_amount);
        payDescriptionTitle = rootView.findViewById(R.id.txt_token_payment_pay_description_title);
        dividerContainer = rootView.findViewById(R.id.payment_method_divider_container);
        cardNumberInput = rootView.findViewById(R.id.iw_token_payment_detail_card_number);
        cvvInput = rootView.findViewById(R.id.iw_token_payment_detail_cvv);
        fingerprintButton = rootView.findViewById(R.id.btn_fingerprint);
    }

    @Override
    public void onValueChanged(InputWidget input) {
        updatePayButtonState();
    }

    @Override
    public void showMessage(String title, String body) {
        cardNumberInput.setText(title);
        cardNumberInput.showBlockState();

        String cardType = CardUtils.getCardBrand(title);
        if (cardType.equals("MasterCard")) {
            cardNumberInput.setEndIcon(R.drawable.ic_mastercard, null);
        } else if (cardType.equals("Visa")) {
            cardNumberInput.setEndIcon(R.drawable.ic_visa, null);
        }
        // This overwrites the raw text set above with the brand-formatted number.
        cardNumberInput.setText(CardUtils.formatCardNumber(title, cardType));
    }

    @Override
    public void close() {
    }

    @Override
    public boolean isValid(InputWidget input, String value) {
        if (input.getId() == R.id.iw_token_payment_detail_cvv) {
            boolean isValid = ((CardScanPresenter) presenter).isValidCvv(value);
            if (isValid) {
                refreshActivity();
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onEndIconClick(InputWidget input) {
        ((CardScanPresenter) presenter).startCardScan();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == R.id.btn_pay) {
            // Flips the pay button's loading state, then sends the raw card number and the CVV
            // text to payWithToken.
            payButton.setLoading(!payButton.loading);
            ((TokenPaymentPresenter2) presenter).payWithToken(this.cardNumberInput.getRawCardNumber(), this.cvvInput.getText());

        } else if (viewId == R.id.btn_fingerprint) {
            ((TokenPaymentPresenter2) presenter).googlePayChecker.resumeIdentify();
            // Identification is resumed before the dialog is shown; getDialog builds the dialog on
            // first use.
            getDialog().show();
        } else if (viewId == R.id.btn_google_pay) {
            // GPay path: the presenter's view is treated as this fragment type. Its GPay button
            // shows loading, the pay button and CVV are locked, and then loadPaymentData is called
            // on the presenter's threeDsHelper.
            TokenPaymentPresenter2 paymentPresenter = (TokenPaymentPresenter2) presenter;
            TokenPaymentDetailsFragment fragment = (TokenPaymentDetailsFragment) paymentPresenter.view;
            fragment.googlePayButton.setLoading(true);
            fragment.payButton.setClickable(false);
            fragment.cvvInput.setEnabled(false);
            paymentPresenter.threeDsHelper.loadPaymentData();
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.payment_title;
    }

    @Override
    public void setLoading(boolean loading) {
        payButton.setLoading(loading);
        googlePayButton.setClickable(!loading);
        cvvInput.setEnabled(!loading);
    }

    @Override
    public void ensureParentView(com.velvetec.ecomsdk.ui.style.AppStyle parentView) {
        // The passed style is ignored; the superclass always receives null.
        super.ensureParentView(null);
    }

    public void setFingerprintVisible(boolean isVisible) {
        // Showing the button also opens the dialog. Hiding it dismisses and discards the dialog,
        // so the next show builds a fresh one.
        if (isVisible) {
            fingerprintButton.setVisibility(View.VISIBLE);
            getDialog().show();
        } else {
            fingerprintButton.setVisibility(View.GONE);
            dismissDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a dialog that was kept, not discarded by dismissDialog, is reopened, and
        // identification is resumed along with it.
        if (dialog != null) {
            dialog.show();
            ((TokenPaymentPresenter2) presenter).googlePayChecker.resumeIdentify();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only an open dialog is handled: identification is cancelled and the dialog dismissed.
        // The instance is kept so onResume can show it again.
        if (dialog != null && dialog.isShowing()) {
            com.wei.android.lib.fingerprintidentify.FingerprintIdentify cancellation = ((TokenPaymentPresenter2) presenter).googlePayChecker;
            if (cancellation != null) {
                cancellation.cancelIdentify();
            }
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        com.wei.android.lib.fingerprintidentify.FingerprintIdentify cancellation = ((TokenPaymentPresenter2) presenter).googlePayChecker;
        if (cancellation != null) {
            cancellation.cancelIdentify();
        }
    }

    public void updatePayButtonState() {
        // Pay requires a valid CVV. GPay requires the presenter's threeDsHelper to exist and
        // report readyToPay, so a missing helper leaves the button disabled.
        payButton.setEnabled(cvvInput.valid);
        GooglePayController googlePayManager = ((TokenPaymentPresenter2) presenter).threeDsHelper;
        googlePayButton.setEnabled(googlePayManager != null && googlePayManager.readyToPay);
    }

    public final FingerprintDialog getDialog() {
        // Builds the dialog once, with this fragment as its dismiss listener and as the listener
        // of its fingerprint widget, and returns the same instance until dismissDialog clears it.
        if (dialog == null) {
            dialog = new FingerprintDialog(resolveActivity());
            dialog.setOnDismissListener(this);
            dialog.fingerprintWidget.setListener(this);
        }
        return dialog;
    }

    public final void dismissDialog() {
        // Does nothing without a dialog. Otherwise it dismisses the dialog if it is showing and
        // always drops the reference.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
