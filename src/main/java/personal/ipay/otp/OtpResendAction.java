/*
 * Zero-argument callback for resending. Every invocation calls sendOtp on the view model the
 * fragment returns at that moment, then returns Unit.
 */
package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OtpResendAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public final PersonalIPayOtpFragment fragment;

    public OtpResendAction(PersonalIPayOtpFragment personalIPayOtpFragment) {
        super(0);
        this.fragment = personalIPayOtpFragment;
    }

    @Override
    public Unit invoke() {
        this.fragment.getViewModel().sendOtp();
        return Unit.INSTANCE;
    }
}
