/*
 * RxJava callback that receives the response and the error of a call and reads neither. Each time
 * it runs it posts a loading value of false, ending the loading state whether the call succeeded
 * or failed.
 */
package personal.ipay.otp;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpViewModel;

import app.ui.dialog.base.Event;

import kotlin.jvm.internal.Intrinsics;

public final class OtpConfirmResponseCallback implements io.reactivex.functions.BiConsumer {
    public final PersonalIPayOtpViewModel viewModel;

    public OtpConfirmResponseCallback(PersonalIPayOtpViewModel personalIPayOtpViewModel) {
        this.viewModel = personalIPayOtpViewModel;
    }

    @Override
    public final void accept(Object response, Object error) {
        PersonalIPayOtpViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.loadingState.setValue(new Event<>(Boolean.FALSE));
    }
}
