package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

import w2.m;
import w2.r.c.k;

public final class OtpRetryAction extends k implements w2.r.b.a<m> {
    public final PersonalIPayOtpFragment fragment;

    public OtpRetryAction(PersonalIPayOtpFragment personalIPayOtpFragment) {
        super(0);
        this.fragment = personalIPayOtpFragment;
    }

    @Override
    public m invoke() {
        // Retries by asking the fragment's view model to send the OTP. It is read at call time, so
        // injection must have happened.
        this.fragment.getViewModel().sendOtp();
        return m.a;
    }
}
