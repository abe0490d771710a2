/*
 * Click listener that asks the fragment's view model to send the OTP. The view model is fetched
 * when the click happens, not when the listener is built.
 */
package personal.ipay.otp;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtpConfirmClickListener implements View.OnClickListener {
    public final PersonalIPayOtpFragment fragment;

    public OtpConfirmClickListener(PersonalIPayOtpFragment personalIPayOtpFragment) {
        this.fragment = personalIPayOtpFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalIPayOtpFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().sendOtp();
    }
}
