/*
 * Error view for the tariff change request that turns failures into ChangeProgress events, each
 * carrying a Result.ErrorState, on the view model's channel. API errors and readable server error
 * bodies produce a message state, a server error without a TariffErrorBody produces UNEXPECTED,
 * and a timeout produces NETWORK. The remaining methods delegate to ErrorHandlers.
 */
package tariff.detail.ui;

import com.ralrimex.etg.ua.data.model.personal.TariffErrorBody;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailViewModel;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.SendChannel;

public final class TariffDetailErrorHandler implements ErrorView {

    public final TariffDetailViewModel viewModel;

    public TariffDetailErrorHandler(TariffDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        SendChannel event = viewModel.eventChannel;
        String message = error.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
        Result.ErrorState errorState = new Result.ErrorState(message, null, 2);
        event.offer(new TariffDetailViewModel.Event.ChangeProgress(errorState));
    }

    @Override
    public void showServerError(RetrofitException e) {
        // A null result from getErrorBodyAs selects the UNEXPECTED state with no message instead
        // of a server message.
        TariffErrorBody tariffErrorBody = e.getErrorBodyAs(TariffErrorBody.class);
        if (tariffErrorBody != null) {
            viewModel.eventChannel.offer(new TariffDetailViewModel.Event.ChangeProgress(new Result.ErrorState(tariffErrorBody.getMessage(), null, 2)));
        } else {
            viewModel.eventChannel.offer(new TariffDetailViewModel.Event.ChangeProgress(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
        }
    }

    @Override
    public void showTimeout() {
        // A timeout carries no message, only the NETWORK kind.
        viewModel.eventChannel.offer(new TariffDetailViewModel.Event.ChangeProgress((new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1))));
    }

    @Override
    public void showError(Throwable th) {
        // Hands the Throwable to ErrorHandlers together with this view, so classification happens
        // there and not in this class.
        ErrorHandlers.handleError(this, th);
    }

    @Override
    public void onUpgradeRequired() {
        ErrorHandlers.onFinish(this);
    }

    @Override
    public void showNetworkError(RetrofitException retrofitException) {
        ErrorHandlers.handleHttpError(this, retrofitException);
    }

    @Override
    public void logError(Throwable th) {
        ErrorHandlers.onSingleError(this, th);
    }

    @Override
    public void accept(Object o) throws Exception {
        // RxJava calls this as the error consumer that PayClickListener passes to subscribe().
        ErrorHandlers.reportError(this, o);
    }

    @Override
    public void showGenericError() {
        ErrorHandlers.onComplete(this);
    }

    @Override
    public void showAccessDenied() {
        ErrorHandlers.onStart(this);
    }
}
