package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpViewModel;

import app.ui.dialog.base.Event;

import w2.r.c.j;

/**
 * Both arguments are ignored, so the loading flag is cleared whether the OTP request succeeded or
 * failed.
 */
public final class OtpConfirmResponseCallback implements i2.b.y.b {
    public final PersonalIPayOtpViewModel viewModel;

    public OtpConfirmResponseCallback(PersonalIPayOtpViewModel personalIPayOtpViewModel) {
        this.viewModel = personalIPayOtpViewModel;
    }

    @Override
    public final void a(Object response, Object error) {
        PersonalIPayOtpViewModel viewModel = this.viewModel;
        j.e(viewModel, "this$0");
        viewModel.loadingLiveData.j(new Event<>(Boolean.FALSE));
    }
}
