/*
 * Routes error callbacks for the profile-edit screen. Seven methods pass this view and the error
 * to static ErrorHandlers helpers. The message, generic and timeout cases instead write a
 * Result.ErrorState straight into the view model's result LiveData, which the screen observes. The
 * only state is the view model reference, so all three direct writes go to that one LiveData.
 */
package personal.profile.edit.wiring;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ProfileEditErrorHandler implements ErrorView {
    /**
     * This view model receives the three direct writes; its result LiveData is set with setValue,
     * which LiveData allows only on the main thread.
     */
    public final PersonalProfileEditViewModel viewModel;

    public ProfileEditErrorHandler(PersonalProfileEditViewModel personalProfileEditViewModel) {
        this.viewModel = personalProfileEditViewModel;
    }

    @Override // app.common.errors.ErrorView
    public void logError(Throwable th) {
        ErrorHandlers.onSingleError(this, th);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ErrorHandlers.reportError(this, obj);
    }

    @Override // app.common.errors.ErrorView
    public void showAccessDenied() {
        ErrorHandlers.onStart(this);
    }

    @Override // app.common.errors.ErrorView
    public void showError(Throwable th) {
        ErrorHandlers.handleError(this, th);
    }

    @Override // app.common.errors.ErrorView
    public void showErrorMessage(com.ralrimex.etg.ua.data.network.exception.Error error) {
        // The Kotlin null checks here and on the message below make a null error, or an error
        // whose getMessage() is null, throw before ErrorState is built, so this path never posts a
        // null message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        MutableLiveData result = this.viewModel.result;
        String message = error.getMessage();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
        result.setValue(new Result.ErrorState(message, null, 2));
    }

    @Override // app.common.errors.ErrorView
    public void showGenericError() {
        // Generic and timeout errors carry no text and differ only in ErrorKind: UNEXPECTED here
        // and NETWORK in showTimeout.
        this.viewModel.result.setValue(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1));
    }

    @Override // app.common.errors.ErrorView
    public void showNetworkError(RetrofitException retrofitException) {
        ErrorHandlers.handleHttpError(this, retrofitException);
    }

    @Override // app.common.errors.ErrorView
    public void showServerError(RetrofitException retrofitException) {
        ErrorHandlers.onRetrofitError(this, retrofitException);
    }

    @Override // app.common.errors.ErrorView
    public void showTimeout() {
        this.viewModel.result.setValue(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1));
    }

    @Override // app.common.errors.ErrorView
    public void onUpgradeRequired() {
        ErrorHandlers.onFinish(this);
    }
}
