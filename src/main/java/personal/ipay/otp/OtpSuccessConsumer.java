package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpViewModel;

import app.ui.dialog.base.Event;

import w2.m;
import w2.r.c.j;

/**
 * The received value is ignored; only its arrival matters, and it emits a confirmation event
 * carrying m.a.
 */
public final class OtpSuccessConsumer implements i2.b.y.d {
    public final PersonalIPayOtpViewModel viewModel;

    public OtpSuccessConsumer(PersonalIPayOtpViewModel personalIPayOtpViewModel) {
        this.viewModel = personalIPayOtpViewModel;
    }

    @Override
    public final void j(Object obj) {
        PersonalIPayOtpViewModel viewModel = this.viewModel;
        j.e(viewModel, "this$0");
        viewModel.confirmedLiveData.j(new Event<>(m.a));
    }
}
