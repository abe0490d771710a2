/*
 * RxJava consumer that ignores the emitted value and sets a new Event holding Unit on the view
 * model's successEvent. Each success therefore yields a fresh event for observers.
 */
package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpViewModel;

import app.ui.dialog.base.Event;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSuccessConsumer implements io.reactivex.functions.Consumer {
    public final PersonalIPayOtpViewModel viewModel;

    public OtpSuccessConsumer(PersonalIPayOtpViewModel personalIPayOtpViewModel) {
        this.viewModel = personalIPayOtpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PersonalIPayOtpViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
