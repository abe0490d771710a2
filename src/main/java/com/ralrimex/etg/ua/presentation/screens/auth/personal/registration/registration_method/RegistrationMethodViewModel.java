package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.personal.actions.AddAccountAction;
import app.personal.actions.RegisterByOperatorAction;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import i0.o.c0;
import i0.o.w;

import w2.r.c.j;

public final class RegistrationMethodViewModel extends DisposingViewModel {
    public final c0 savedStateHandle;

    public final RegisterByOperatorAction registerByOperatorCase;

    public final AddAccountAction addAccountCase;

    public final w<Event<Result<Object>>> registerResult = new w<>();

    public final w<Event<Object>> noticeEvent = new w<>();

    public final w<Event<Object>> errorEvent = new w<>();

    public final w<Event<Object>> successEvent = new w<>();

    public final w<Event<Object>> phoneEvent = new w<>();

    /**
     * Only the three overrides below post to registerResult. The rest pass this callback to
     * ErrorHandlers.
     */
    public final ErrorView callback = new ErrorView() {
        @Override
        public void onApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
            j.e(error, "error");
            w<Event<Result<Object>>> result = RegistrationMethodViewModel.this.registerResult;
            String message = error.getMessage();
            j.d(message, "error.getMessage()");
            // An API error keeps the server's message and leaves the error type null.
            Result.Error resultError = new Result.Error(message, null, 2);
            result.j(new Event<>(resultError));
        }

        @Override
        public void onNetworkError() {
            // Network and unexpected errors carry only a type and no message, so the UI has to
            // choose the text from the type.
            RegistrationMethodViewModel.this.registerResult.j(new Event<>(new Result.Error(null, Result.ErrorType.NETWORK, 1)));
        }

        @Override
        public void onUnexpectedError() {
            RegistrationMethodViewModel.this.registerResult.j(new Event<>(new Result.Error(null, Result.ErrorType.UNEXPECTED, 1)));
        }

        // These members pass this same callback to ErrorHandlers. Changing onApiError,
        // onNetworkError or onUnexpectedError above changes what the screen receives.
        @Override
        public void handleThrowable(Throwable throwable) {
            ErrorHandlers.handleThrowable(this, throwable);
        }

        @Override
        public void handleHttpException(RetrofitException exception) {
            ErrorHandlers.handleHttpException(this, exception);
        }

        @Override
        public void onAuthError() {
            ErrorHandlers.onAuthError(this);
        }

        @Override
        public void handleRetrofitException(RetrofitException exception) {
            ErrorHandlers.handleRetrofitException(this, exception);
        }

        @Override
        public void handleError(Throwable throwable) {
            ErrorHandlers.handleError(this, throwable);
        }

        @Override
        public void accept(Object o) throws Exception {
            ErrorHandlers.accept(this, o);
        }

        @Override
        public void onServerError() {
            ErrorHandlers.onServerError(this);
        }
    };

    public RegistrationMethodViewModel(c0 savedStateHandle, RegisterByOperatorAction registerByOperatorCase, AddAccountAction addAccountCase) {
        j.e(savedStateHandle, "savedStateHandle");
        j.e(registerByOperatorCase, "registerByOperatorCase");
        j.e(addAccountCase, "addAccountCase");
        // The handle is kept in a field, so its arguments can be read after construction as well
        // as in it.
        this.savedStateHandle = savedStateHandle;
        this.registerByOperatorCase = registerByOperatorCase;
        this.addAccountCase = addAccountCase;
        String email = (String) savedStateHandle.a_4.get("arg_email");
        String phone = (String) savedStateHandle.a_4.get("arg_phone");
    }
}
