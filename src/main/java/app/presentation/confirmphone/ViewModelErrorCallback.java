/*
 * Error sink for the registration stream that maps failures onto viewState as ErrorState values.
 * The generic, timeout and API cases build the state directly. The remaining callbacks delegate to
 * ErrorHandlers helpers and pass this object along as the view.
 */
package app.presentation.confirmphone;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneViewModel;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;

public final class ViewModelErrorCallback implements ErrorView {
    public final RegistrationConfirmPhoneViewModel viewModel;

    public ViewModelErrorCallback(RegistrationConfirmPhoneViewModel viewModel) {
        this.viewModel = viewModel;
    }
    @Override
    public void showGenericError() {
        // Generic failures carry no text, only the UNEXPECTED kind, which ViewStateObserver shows
        // as the something-went-wrong string.
        Result.ErrorState errorState = new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1);
        this.viewModel.viewState.setValue(errorState);
    }

    @Override
    public void showAccessDenied() {
        ErrorHandlers.onStart(this);
    }

    @Override
    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        String message = error.getMessage();
        // API errors carry the server's message text and pass no explicit kind.
        Result.ErrorState errorState = new Result.ErrorState(message, null, 2);
        this.viewModel.viewState.setValue(errorState);
    }

    @Override
    public void onUpgradeRequired() {
        ErrorHandlers.onComplete(this);
    }

    @Override
    public void showTimeout() {
        // Timeouts use the NETWORK kind, which ViewStateObserver shows as the no-connection
        // string.
        Result.ErrorState errorState = new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1);
        this.viewModel.viewState.setValue(errorState);
    }

    @Override
    public void showError(Throwable throwable) {
        ErrorHandlers.handleError(this, throwable);
    }

    @Override
    public void showServerError(RetrofitException e) {
        ErrorHandlers.onRetrofitError(this, e);
    }

    @Override
    public void showNetworkError(RetrofitException e) {
        ErrorHandlers.handleHttpError(this, e);
    }

    @Override
    public void logError(Throwable e) {
        ErrorHandlers.onSingleError(this, e);
    }

    @Override
    public void accept(Object t) throws Exception {
        ErrorHandlers.reportError(this, t);
    }
}
