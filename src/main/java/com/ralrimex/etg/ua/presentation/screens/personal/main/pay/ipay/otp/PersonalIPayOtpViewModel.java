/*
 * Holds the OTP confirmation step of a card payment. The token comes from the "arg_token"
 * argument, the screen writes the code into otpCode as the user types, and sendOtp sends both
 * through the confirmation use case. Outcomes reach the screen through four Event-wrapped LiveData
 * fields: emptyInputEvent when there is nothing to send, loadingState, errorEvent and
 * successEvent.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.personal.payment.usecase.IpayOtpConfirmUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import personal.ipay.otp.OtpConfirmResponseCallback;
import personal.ipay.otp.OtpSuccessConsumer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PersonalIPayOtpViewModel extends DisposingViewModel {

    public final SavedStateHandle savedState;
    public final IpayOtpConfirmUseCase sendOtpCase;
    /**
     * Token sent with each confirmation; it is an empty string when the argument is missing.
     */
    public String token;
    /**
     * Raw code as typed, written by CodeTextWatcher. It starts empty, so pressing send before any
     * edit raises emptyInputEvent.
     */
    public String otpCode;
    public final MutableLiveData<Event<Unit>> emptyInputEvent;
    public final MutableLiveData<Event<Result.ErrorState>> errorEvent;
    public final MutableLiveData<Event<Unit>> successEvent;
    public final MutableLiveData<Event<Boolean>> loadingState;

    public PersonalIPayOtpViewModel(SavedStateHandle savedStateHandle, IpayOtpConfirmUseCase personalSendVerifyOtpCase) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(personalSendVerifyOtpCase, "personalSendVerifyOtpCase");
        this.savedState = savedStateHandle;
        this.sendOtpCase = personalSendVerifyOtpCase;
        String s = (String) savedStateHandle.get("arg_token");
        this.token = s == null ? "" : s;
        this.otpCode = "";
        this.emptyInputEvent = new MutableLiveData<>();
        this.errorEvent = new MutableLiveData<>();
        this.successEvent = new MutableLiveData<>();
        this.loadingState = new MutableLiveData<>();
    }

    public final void sendOtp() {
        // Only dashes are removed before the emptiness check, and other characters stay. For
        // example, "12-34-56" becomes "123456", while "--" becomes "" and counts as empty.
        String code = StringsKt.replace(this.otpCode, "-", "", false);
        if (!(code.length() == 0)) {
            // Loading is raised only when a request will actually be made; the empty path never
            // touches loadingState.
            this.loadingState.setValue(new Event<>(Boolean.TRUE));
            // doOnEvent runs OtpConfirmResponseCallback with either outcome before
            // OtpSuccessConsumer or the error handler below is called.
            Disposable l = this.sendOtpCase.execute(new IpayOtpConfirmationRequest(this.token, code)).doOnEvent(new OtpConfirmResponseCallback(this)).subscribe(new OtpSuccessConsumer(this), new ErrorView() {

                // Seven of this ErrorView's callbacks delegate to the shared ErrorHandlers; only
                // onError, onNetworkError and onUnexpectedError write to errorEvent.
                @Override
                public void handleThrowable(Throwable e) {
                    ErrorHandlers.handleError(this, e);
                }

                @Override
                public void onError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    MutableLiveData<Event<Result.ErrorState>> wVar = PersonalIPayOtpViewModel.this.errorEvent;
                    String message = error.getMessage();
                    // The message is checked, and a null message throws here, so an error reported
                    // through onError must carry one.
                    Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
                    wVar.setValue(new Event<>(new Result.ErrorState(message, null, 2)));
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
                public void accept(Object o) throws Exception {
                    ErrorHandlers.reportError(this, o);
                }

                @Override
                public void onNetworkError() {
                    // The network and unexpected cases carry no message, only an error kind.
                    PersonalIPayOtpViewModel.this.errorEvent.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
                }

                @Override
                public void onUnexpectedError() {
                    PersonalIPayOtpViewModel.this.errorEvent.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
                }

                @Override
                public void onStart() {
                    ErrorHandlers.onStart(this);
                }
            });
            Intrinsics.checkNotNullExpressionValue(l, "fun onBtnSendClicked() {\u2026        )\n        }\n    }");
            addDisposable(l);
            return;
        }
        // Nothing is sent for an empty code; the screen is told to show the empty-field error
        // instead.
        this.emptyInputEvent.setValue(new Event<>(Unit.INSTANCE));
    }
}
