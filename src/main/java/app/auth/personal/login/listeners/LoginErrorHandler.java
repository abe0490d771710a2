/*
 * ErrorView for the login request. RxJava delivers a failure to accept, which passes it to
 * ErrorHandlers together with this handler. The show methods that ErrorHandlers may call back turn
 * each kind of failure into a Result.ErrorState on the view model's loginResult, for
 * LoginStateObserver to render. Timeout and server-error handling is left entirely to
 * ErrorHandlers.
 */
package app.auth.personal.login.listeners;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;

import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginViewModel;

import androidx.lifecycle.MutableLiveData;

public final class LoginErrorHandler implements ErrorView {

    public final PersonalLoginViewModel viewModel;

    public LoginErrorHandler(final PersonalLoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showApiError(final Error error) {
        final MutableLiveData loginResult = this.viewModel.loginResult;
        String message = error.getMessage();
        // Keeps the server's message text so the screen can show it as sent, and passes no error
        // kind.
        final Result.ErrorState errorState = new Result.ErrorState(message, null, 2);
        loginResult.setValue(errorState);
    }

    @Override
    public void showTimeout() {
        ErrorHandlers.showTimeout(this);
    }

    @Override
    public void showGenericError() {
        final MutableLiveData loginResult = this.viewModel.loginResult;
        // Passes no message text, so the observer chooses a string resource from the error kind
        // instead.
        final Result.ErrorState errorState = new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1);
        loginResult.setValue(errorState);
    }

    @Override
    public void showNetworkError() {
        final MutableLiveData loginResult = this.viewModel.loginResult;
        final Result.ErrorState errorState = new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1);
        loginResult.setValue(errorState);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Called as the subscribe error consumer, with obj being the Throwable from the chain.
        ErrorHandlers.reportError(this, obj);
    }

    @Override
    public void handleThrowable(Throwable throwable) {
        ErrorHandlers.handleThrowable(this, throwable);
    }

    @Override
    public void handleHttpError(RetrofitException exception) {
        ErrorHandlers.handleHttpError(this, exception);
    }

    @Override
    public void handleRetrofitError(RetrofitException exception) {
        ErrorHandlers.handleRetrofitError(this, exception);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandlers.onError(this, throwable);
    }

    @Override
    public void showServerError() {
        ErrorHandlers.showServerError(this);
    }
}
