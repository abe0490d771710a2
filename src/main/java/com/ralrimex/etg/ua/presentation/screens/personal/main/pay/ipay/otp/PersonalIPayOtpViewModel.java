package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import i0.o.c0;
import i0.o.w;

import i2.b.w.b;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.personal.payment.usecase.IpayOtpConfirmUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import personal.ipay.otp.OtpConfirmResponseCallback;
import personal.ipay.otp.OtpSuccessConsumer;

import w2.m;
import w2.r.c.j;
import w2.w.f;

/**
 * Holds the payment token and the typed code, and sends them for confirmation when send is
 * pressed.
 */
public final class PersonalIPayOtpViewModel extends DisposingViewModel {

    public final c0 savedState;
    public final IpayOtpConfirmUseCase sendOtpCase;
    public String token;
    public String otpCode;
    public final w<Event<m>> emptyInputEvent;
    public final w<Event<Result.ErrorState>> errorEvent;
    public final w<Event<m>> successEvent;
    public final w<Event<Boolean>> loadingState;

    public PersonalIPayOtpViewModel(c0 savedStateHandle, IpayOtpConfirmUseCase personalSendVerifyOtpCase) {
        j.e(savedStateHandle, "savedStateHandle");
        j.e(personalSendVerifyOtpCase, "personalSendVerifyOtpCase");
        this.savedState = savedStateHandle;
        this.sendOtpCase = personalSendVerifyOtpCase;
        String s = (String) savedStateHandle.a_4.get("arg_token");
        // A missing token argument becomes "" and is still sent in that form.
        this.token = s == null ? "" : s;
        // Starts empty, so pressing send before typing only raises emptyInputEvent.
        this.otpCode = "";
        this.emptyInputEvent = new w<>();
        this.errorEvent = new w<>();
        this.successEvent = new w<>();
        this.loadingState = new w<>();
    }

    public final void onBtnSendClicked() {
        // Only this derived value is checked and sent; otpCode itself stays as typed.
        String code = f.z(this.otpCode, "-", "", false, 4);
        // A non-empty code shows loading and sends token and code. An empty one makes no request.
        if (!(code.length() == 0)) {
            this.loadingState.j(new Event<>(Boolean.TRUE));
            b l = this.sendOtpCase.execute(new IpayOtpConfirmationRequest(this.token, code)).d(new OtpConfirmResponseCallback(this)).l(new OtpSuccessConsumer(this), new ErrorView() {

                @Override
                public void handleThrowable(Throwable e) {
                    ErrorHandlers.handleError(this, e);
                }

                @Override
                public void onError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                    j.e(error, "error");
                    w<Event<Result.ErrorState>> wVar = PersonalIPayOtpViewModel.this.errorEvent;
                    String message = error.getMessage();
                    j.d(message, "error.getMessage()");
                    // Server errors are reported with the message taken from the error itself.
                    wVar.j(new Event<>(new Result.ErrorState(message, null, 2)));
                }

                @Override
                public void onRetrofitError(RetrofitException e) {
                    ErrorHandlers.onRetrofitError(this, e);
                }

                @Override
                public void onFinish() {
                    ErrorHandlers.onFinish(this);
                }

                @Override
                public void onHttpError(RetrofitException e) {
                    ErrorHandlers.handleHttpError(this, e);
                }

                @Override
                public void onFailure(Throwable e) {
                    ErrorHandlers.onSingleError(this, e);
                }

                @Override
                public void j(Object o) throws Exception {
                    ErrorHandlers.reportError(this, o);
                }

                @Override
                public void onNetworkError() {
                    // Network and unexpected failures carry no message, only a kind, which the
                    // fragment maps to its own dialog titles.
                    PersonalIPayOtpViewModel.this.errorEvent.j(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
                }

                @Override
                public void onUnexpectedError() {
                    PersonalIPayOtpViewModel.this.errorEvent.j(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
                }

                @Override
                public void onStart() {
                    ErrorHandlers.onStart(this);
                }
            });
            j.d(l, "fun onBtnSendClicked() {\u2026        )\n        }\n    }");
            // Tracked with this view model's other subscriptions.
            addDisposable(l);
            return;
        }
        this.emptyInputEvent.j(new Event<>(m.a));
    }
}
