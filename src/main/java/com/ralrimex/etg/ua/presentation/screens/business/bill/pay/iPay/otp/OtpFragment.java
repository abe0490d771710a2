/*
 * Runs the one-time code step of a payment and shows code problems in the error slot of the code
 * field's layout. The presenter drives it through the view interface: showState hides the keyboard
 * and switches the placeholder state, and setupStateViews registers the success placeholder, whose
 * close button is wired to a listener holding this fragment.
 */
package com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.otp;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.holder.SuccefulPayHolder;

import app.ui.content.BaseContentFragment;
import app.ui.placeholder.PlaceholderSwitcher;
import app.bill.pay.otp.OtpCloseClickListener;
import app.bill.pay.otp.OtpConfirmContract;
import app.bill.pay.otp.OtpView;
import app.ui.util.AppUtils;

public class OtpFragment extends BaseContentFragment<OtpConfirmContract> implements OtpView {
    @BindView(R.id.til_code_fotp)
    public TextInputLayout til_code_fotp;
    @BindView(R.id.et_code_fotp)
    public TextInputEditText et_code_fotp;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_otp;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void showState(int state) {
        // The keyboard is closed before every state change, so leaving the code field for a
        // placeholder does not leave it open.
        AppUtils.hideKeyboard(this);
        stateHolder.setState(state);
    }

    @Override
    public void showEmptyCodeError() {
        // Both errors use the same layout, so a later message replaces an earlier one.
        til_code_fotp.setError(getString(R.string.payment_error_empty_field));
    }

    @Override
    public void showCodeError(String message) {
        til_code_fotp.setError(message);
    }

    @Override
    public void setupStateViews(PlaceholderSwitcher placeholderSwitcher) {
        super.setupStateViews(placeholderSwitcher);
        // requireView throws if the fragment has no view yet, so this setup has to run after the
        // view is created.
        SuccefulPayHolder holder = new SuccefulPayHolder(requireView());
        holder.cancelClickListener = new OtpCloseClickListener(this);
        // state 9 shows the successful payment placeholder
        placeholderSwitcher.placeholders.put(9, holder);
    }
}
