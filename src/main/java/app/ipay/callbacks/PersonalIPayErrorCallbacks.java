/*
 * Adapts the shared ErrorView contract to the iPay screen by turning errors into Failure states on
 * the view model's stateLiveData. Three cases build an ErrorState here: an API error carries its
 * message, while a timeout or a generic error carries only an ErrorKind. Every other callback
 * passes this object and its argument to a static ErrorHandlers method, so those paths reach the
 * screen only through what that method does with this view.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.ErrorKind;
import app.ui.dialog.base.Result.ErrorState;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalIPayErrorCallbacks implements ErrorView {
    /**
     * The only state this class touches; each Failure is wrapped in a new Event before it is set.
     */
    public final PersonalIPayViewModel viewModel;

    public PersonalIPayErrorCallbacks(PersonalIPayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        // The message must not be null: checkNotNullExpressionValue throws if the error has none,
        // so no Failure is posted in that case.
        Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
        this.viewModel.stateLiveData.setValue(new Event<>(new PersonalIPayViewModel.State.Failure(new ErrorState(message, null, 2))));
    }

    @Override
    public void showTimeout() {
        this.viewModel.stateLiveData.setValue(new Event<>(new PersonalIPayViewModel.State.Failure(new ErrorState(null, ErrorKind.NETWORK, 1))));
    }

    @Override
    public void showGenericError() {
        this.viewModel.stateLiveData.setValue(new Event<>(new PersonalIPayViewModel.State.Failure(new ErrorState(null, ErrorKind.UNEXPECTED, 1))));
    }

    @Override
    public void showError(Throwable th) {
        ErrorHandlers.handleError(this, th);
    }

    @Override
    public void showServerError(RetrofitException retrofitException) {
        ErrorHandlers.onRetrofitError(this, retrofitException);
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
    public void onNext(Object obj) throws Exception {
        ErrorHandlers.reportError(this, obj);
    }

    @Override
    public void showAccessDenied() {
        ErrorHandlers.onStart(this);
    }
}
