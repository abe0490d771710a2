/*
 * Backs the screen for choosing how to register, keeping a saved-state handle and two actions, one
 * for registering through an operator and one for adding an account. Results and one-off signals
 * are exposed as LiveData of Event wrappers, so an observer can tell a new emission from a
 * redelivered one. The callback field implements ErrorView: its API, network and unexpected error
 * methods turn a failure into a Result.ErrorState posted to registerResult. Its other methods
 * forward to static helpers in ErrorHandlers together with the callback itself. Failures therefore
 * reach the UI only through registerResult.
 */
package com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.personal.actions.AddAccountAction;
import app.personal.actions.RegisterByOperatorAction;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationMethodViewModel extends DisposingViewModel {
    public final SavedStateHandle savedStateHandle;

    public final RegisterByOperatorAction registerByOperatorCase;

    public final AddAccountAction addAccountCase;

    /**
     * Single channel for registration outcomes; all three error paths of callback post here,
     * wrapped in a fresh Event each time.
     */
    public final MutableLiveData<Event<Result<Object>>> registerResult = new MutableLiveData<>();

    public final MutableLiveData<Event<Object>> noticeEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Object>> emptyAccountNumberEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Object>> successEvent = new MutableLiveData<>();

    public final MutableLiveData<Event<Object>> requirementsEvent = new MutableLiveData<>();

    /**
     * Error sink for this view model; it holds an implicit reference to the enclosing view model,
     * so it must not outlive it.
     */
    public final ErrorView callback = new ErrorView() {
        @Override
        public void onApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
            Intrinsics.checkNotNullParameter(error, "error");
            MutableLiveData<Event<Result<Object>>> result = RegistrationMethodViewModel.this.registerResult;
            String message = error.getMessage();
            // A null message from the error makes this check throw, so no error state is posted
            // for it.
            Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
            // API errors carry the server message and no error kind, while the network and
            // unexpected paths below carry a kind and no message.
            Result.ErrorState resultError = new Result.ErrorState(message, null, 2);
            // setValue must run on the main thread; calling any of these error methods from a
            // background thread throws.
            result.setValue(new Event<>(resultError));
        }

        @Override
        public void onNetworkError() {
            // No message is kept; only the NETWORK kind tells the observer what went wrong.
            RegistrationMethodViewModel.this.registerResult.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
        }

        @Override
        public void onUnexpectedError() {
            RegistrationMethodViewModel.this.registerResult.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
        }

        // This method and the ones after it pass the callback as the first argument to the
        // matching static method in ErrorHandlers.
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

    public RegistrationMethodViewModel(SavedStateHandle savedStateHandle, RegisterByOperatorAction registerByOperatorCase, AddAccountAction addAccountCase) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(registerByOperatorCase, "registerByOperatorCase");
        Intrinsics.checkNotNullParameter(addAccountCase, "addAccountCase");
        this.savedStateHandle = savedStateHandle;
        this.registerByOperatorCase = registerByOperatorCase;
        this.addAccountCase = addAccountCase;
        String email = (String) savedStateHandle.get("arg_email");
        String phone = (String) savedStateHandle.get("arg_phone");
    }
}
