/*
 * Translates failures of the document id request into error results on the view model's document
 * id LiveData, so the screen learns of them the same way it learns of success. Failures that carry
 * a message pass on the server's text. A timeout is tagged as a network error, while a generic
 * failure or an unreadable server body is tagged as unexpected. The remaining callbacks hand this
 * handler to shared ErrorHandlers helpers.
 */
package app.personal.registration.glue;

import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import androidx.lifecycle.MutableLiveData;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

public final class RegistrationErrorHandler implements ErrorView {
    public final PersonalApplicationRegistrationViewModel viewModel;

    public RegistrationErrorHandler(PersonalApplicationRegistrationViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public void showErrorMessage(Error error) {
        MutableLiveData<Event<Result<DocumentId>>> documentIdResult = this.viewModel.getDocumentIdResult();
        String message = error.getMessage();
        // Carries only the message text, with no error kind.
        documentIdResult.setValue(new Event<>(new Result.ErrorState(message, null, 2)));
    }

    @Override
    public void logError(Throwable th) {
        ErrorHandlers.logError(this, th);
    }

    @Override
    public void onUpgradeRequired() {
        ErrorHandlers.onUpgradeRequired(this);
    }

    @Override
    public void showAccessDenied() {
        ErrorHandlers.showAccessDenied(this);
    }

    @Override
    public void showError(Throwable th) {
        ErrorHandlers.showError(this, th);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // Sends the received item through the shared ErrorHandlers logic, passing this handler
        // along so that results are reported through it.
        ErrorHandlers.accept(this, obj);
    }

    @Override
    public void showGenericError() {
        this.viewModel.getDocumentIdResult().setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
    }

    @Override
    public void showNetworkError(RetrofitException retrofitException) {
        ErrorHandlers.showNetworkError(this, retrofitException);
    }

    @Override
    public void showServerError(RetrofitException retrofitException) {
        // A body that cannot be read as an Error yields null and falls through to the
        // unexpected-error result.
        Error errorBodyAs = retrofitException.getErrorBodyAs(Error.class);
        if (errorBodyAs != null) {
            MutableLiveData<Event<Result<DocumentId>>> documentIdResult = this.viewModel.getDocumentIdResult();
            String message = errorBodyAs.getMessage();
            documentIdResult.setValue(new Event<>(new Result.ErrorState(message, null, 2)));
            return;
        }
        this.viewModel.getDocumentIdResult().setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
    }

    @Override
    public void showTimeout() {
        // A timeout is reported with the NETWORK kind and no message.
        this.viewModel.getDocumentIdResult().setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
    }
}
