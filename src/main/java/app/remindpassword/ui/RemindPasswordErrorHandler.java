/*
 * Receives errors from the remind-password request. onApiError, onNetworkError and
 * onUnexpectedError post a Result.ErrorState to the view model's resultEvent. Every other callback
 * passes this handler and its argument on to an ErrorHandlers routine.
 */
package app.remindpassword.ui;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;
import androidx.lifecycle.MutableLiveData;

public final class RemindPasswordErrorHandler implements ErrorView {
   public final RemindPasswordViewModel viewModel;

   public RemindPasswordErrorHandler(RemindPasswordViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void handleError(Throwable throwable) {
      ErrorHandlers.handleError(this, throwable);
   }

   @Override
   public void onApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
      // Writes to resultEvent, not resultState, so this handler's errors reach whatever observes
      // that LiveData.
      MutableLiveData resultEvent = this.viewModel.resultEvent;
      String message = error.getMessage();
      // This is the only path that keeps a message, the one from the server error. The other two
      // leave the message null.
      resultEvent.setValue(new Result.ErrorState(message, (Result.ErrorKind)null, 2));
   }

   @Override
   public void onRetrofitError(RetrofitException retrofitException) {
      ErrorHandlers.onRetrofitError(this, retrofitException);
   }

   @Override
   public void onFinish() {
      ErrorHandlers.onFinish(this);
   }

   @Override
   public void handleHttpError(RetrofitException retrofitException) {
      ErrorHandlers.handleHttpError(this, retrofitException);
   }

   @Override
   public void onSingleError(Throwable throwable) {
      ErrorHandlers.onSingleError(this, throwable);
   }

   @Override
   public void accept(Object object) throws Exception {
      // Makes the handler usable as an RxJava error consumer; each error goes to
      // ErrorHandlers.reportError.
      ErrorHandlers.reportError(this, object);
   }

   @Override
   public void onNetworkError() {
      // A NETWORK kind with a null message, so the observer has to pick the text itself.
      this.viewModel.resultEvent.setValue(new Result.ErrorState((String)null, Result.ErrorKind.NETWORK, 1));
   }

   @Override
   public void onUnexpectedError() {
      // The UNEXPECTED counterpart of the network case, also with no message.
      this.viewModel.resultEvent.setValue(new Result.ErrorState((String)null, Result.ErrorKind.UNEXPECTED, 1));
   }

   @Override
   public void onStart() {
      ErrorHandlers.onStart(this);
   }
}
