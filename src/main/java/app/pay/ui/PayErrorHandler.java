/*
 * Turns failures into pay-screen error events, acting as an ErrorView bound to one PayViewModel.
 * The API-error, timeout and generic-error methods each hide loading through
 * PayViewModel.hideLoading and then post a CustomError event on uiState. Every other method hands
 * this handler to the shared ErrorHandlers helpers.
 */
package app.pay.ui;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayViewModel;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.ErrorKind;
import app.ui.dialog.base.Result.ErrorState;

public final class PayErrorHandler implements ErrorView {
    public final PayViewModel viewModel;

    public PayErrorHandler(PayViewModel payViewModel) {
        this.viewModel = payViewModel;
    }

    @Override
    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        PayViewModel.hideLoading(this.viewModel);
        String message = error.getMessage();
        // The server's message is passed through unchanged with no error kind. The timeout and
        // generic cases below pass a null message with a kind instead, and use a different last
        // argument.
        ErrorState errorState = new ErrorState(message, null, 2);
        this.viewModel.uiState.setValue(new Event<>(new PayViewModel.Action.CustomError(errorState)));
    }

    @Override
    public void showTimeout() {
        PayViewModel.hideLoading(this.viewModel);
        // A timeout is reported as a NETWORK error with no message text.
        this.viewModel.uiState.setValue(new Event<>(new PayViewModel.Action.CustomError(new ErrorState(null, ErrorKind.NETWORK, 1))));
    }

    @Override
    public void showGenericError() {
        PayViewModel.hideLoading(this.viewModel);
        // Any other failure is reported as UNEXPECTED with no message text.
        this.viewModel.uiState.setValue(new Event<>(new PayViewModel.Action.CustomError(new ErrorState(null, ErrorKind.UNEXPECTED, 1))));
    }

    @Override
    public void handleError(Throwable e) {
        // Like the remaining methods, this one posts no event itself; it routes through
        // ErrorHandlers with this handler as the view.
        ErrorHandlers.handleError(this, e);
    }

    @Override
    public void handleHttpError(RetrofitException e) {
        ErrorHandlers.handleHttpError(this, e);
    }

    @Override
    public void showServerError() {
        ErrorHandlers.showServerError(this);
    }

    @Override
    public void handleNetworkError(RetrofitException e) {
        ErrorHandlers.handleNetworkError(this, e);
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandlers.onError(this, e);
    }

    @Override
    public void accept(Object o1) throws Exception {
        ErrorHandlers.accept(this, o1);
    }

    @Override
    public void showAuthError() {
        ErrorHandlers.showAuthError(this);
    }
}
