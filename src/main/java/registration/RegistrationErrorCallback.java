/*
 * Turns failures of the verification request into ErrorState events on the registration view
 * model's state. A server error with a message, a generic failure and a timeout are posted
 * directly. Access denied, network and server errors, upgrade-required, raw throwables and the Rx
 * error callback are passed to ErrorHandlers, with this object as the view to report through.
 */
package registration;

import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationViewModel;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationErrorCallback implements ErrorView {

  public final PersonalRegistrationViewModel viewModel;

  public RegistrationErrorCallback(PersonalRegistrationViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void showError(com.ralrimex.etg.ua.data.network.exception.Error error) {
    Intrinsics.checkNotNullParameter(error, "error");
    MutableLiveData state = this.viewModel.state;
    String message = error.getMessage();
    // The message must not be null; a null message fails here before any state is posted.
    Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
    // This state carries the message and no kind, whereas showGenericError and showTimeout pass a
    // kind and no message.
    state.setValue(new Event<>(new Result.ErrorState(message, null, 2)));
  }

  @Override
  public void showAccessDenied() {
    ErrorHandlers.showAccessDenied(this);
  }

  @Override
  public void showGenericError() {
    // A generic failure is reported with the UNEXPECTED kind.
    this.viewModel.state.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1)));
  }

  @Override
  public void showNetworkError(RetrofitException error) {
    ErrorHandlers.showNetworkError(this, error);
  }

  @Override
  public void showServerError(RetrofitException error) {
    ErrorHandlers.showServerError(this, error);
  }

  @Override
  public void showTimeout() {
    // A timeout is reported with the NETWORK kind.
    this.viewModel.state.setValue(new Event<>(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1)));
  }

  @Override
  public void onUpgradeRequired() {
    ErrorHandlers.onUpgradeRequired(this);
  }

  @Override
  public void handleError(Throwable error) {
    ErrorHandlers.handleError(this, error);
  }

  @Override
  public void onError(Throwable error) {
    ErrorHandlers.onError(this, error);
  }

  @Override
  public void accept(Object value) throws Exception {
    // This object is passed as the error consumer to subscribe in RegisterClickListener, so a
    // failed request arrives here.
    ErrorHandlers.accept(this, value);
  }
}
