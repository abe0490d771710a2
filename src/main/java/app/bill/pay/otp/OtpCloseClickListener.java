package app.bill.pay.otp;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.otp.OtpFragment;

/**
 * Calls finish() on whatever fragment.requireActivity() returns; the clicked view is ignored.
 */
public final class OtpCloseClickListener implements View.OnClickListener {
    public final OtpFragment fragment;

    @Override public final void onClick(View view) {
        this.fragment.requireActivity().finish();
    }

    public OtpCloseClickListener(OtpFragment otpFragment) {
        this.fragment = otpFragment;
    }
}
