/*
 * Turns failures of a tariff-change request into ChangeResult events carrying an ErrorState,
 * posted on the view model's event channel. Backend errors pass their message through. Server
 * errors pass the message of their TariffErrorBody when the body reads as one, and otherwise
 * become an UNEXPECTED error. Timeouts become a NETWORK error. The remaining ErrorView callbacks
 * forward to shared ErrorHandlers routines, passing this handler along.
 */
package app.account.tariff;

import com.ralrimex.etg.ua.data.model.personal.TariffErrorBody;
import com.ralrimex.etg.ua.data.network.exception.Error;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel;

import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.ui.dialog.base.Result;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.SendChannel;

public final class ChangeTariffErrorHandler implements ErrorView {
  public final ChangeTariffViewModel viewModel;

  @Override
  public void showBackendError(Error error) {
    Intrinsics.checkNotNullParameter(error, "error");
    SendChannel channel = this.viewModel.eventChannel;
    String message = error.getMessage();
    // The message is checked for null here, so a backend Error without a message throws
    // NullPointerException instead of posting an event.
    Intrinsics.checkNotNullExpressionValue(message, "error.getMessage()");
    channel.offer(new ChangeTariffViewModel.Event.ChangeResult(new Result.ErrorState(message, null, 2)));
  }

  @Override
  public void showServerError(RetrofitException e) {
    // The response body is read in the TariffErrorBody shape; when that yields null, a generic
    // UNEXPECTED error with no message is posted instead.
    TariffErrorBody tariffErrorBody = e.getErrorBodyAs(TariffErrorBody.class);
    if (tariffErrorBody != null) {
      this.viewModel.eventChannel.offer(new ChangeTariffViewModel.Event.ChangeResult(new Result.ErrorState(tariffErrorBody.getMessage(), null, 2)));
    } else {
      this.viewModel.eventChannel.offer(new ChangeTariffViewModel.Event.ChangeResult(new Result.ErrorState((String) null, Result.ErrorKind.UNEXPECTED, 1)));
    }
  }

  @Override
  public void showTimeout() {
    // A timeout carries no message, only the NETWORK kind.
    this.viewModel.eventChannel.offer(new ChangeTariffViewModel.Event.ChangeResult(new Result.ErrorState((String) null, Result.ErrorKind.NETWORK, 1)));
  }

  public ChangeTariffErrorHandler(ChangeTariffViewModel changeTariffViewModel) {
    this.viewModel = changeTariffViewModel;
  }

  /**
   * Each of the callbacks below hands this handler itself to an ErrorHandlers routine rather than
   * posting to the channel directly.
   */
  @Override
  public void showError(Throwable e) { ErrorHandlers.handleError(this, e); }

  @Override
  public void onUpgradeRequired() { ErrorHandlers.onFinish(this); }

  @Override
  public void showNetworkError(RetrofitException e) { ErrorHandlers.handleHttpError(this, e); }

  @Override
  public void logError(Throwable e) { ErrorHandlers.onSingleError(this, e); }

  @Override
  public void accept(Object o) throws Exception { ErrorHandlers.reportError(this, o); }

  @Override
  public void showGenericError() { ErrorHandlers.onComplete(this); }

  @Override
  public void showAccessDenied() { ErrorHandlers.onStart(this); }
}
