/*
 * Completion callback for a tariff change. When run, it posts a successful change result to the
 * view model's event channel. It then logs the change with the stored user's phone number and id
 * plus the chosen tariff id and title. The three captured values are fixed in the constructor and
 * read again on every run.
 */
package app.account.tariff;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffViewModel;

import app.ui.util.AppUtils;
import app.ui.dialog.base.Result;

import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTariffConfirmAction implements Action {
  public final ChangeTariffViewModel viewModel;
  public final String tariffId;
  public final String tariffTitle;

  @Override
  public final void run() {
    ChangeTariffViewModel changeTariffViewModel = this.viewModel;
    String tariffId = this.tariffId;
    String tariffTitle = this.tariffTitle;
    Intrinsics.checkNotNullParameter(changeTariffViewModel, "this$0");
    Intrinsics.checkNotNullParameter(tariffId, "$tariffId");
    Intrinsics.checkNotNullParameter(tariffTitle, "$tariffTitle");
    // offer posts without suspending; the success result carries Unit because the screen only
    // needs to learn that the change finished.
    changeTariffViewModel.eventChannel.offer(new ChangeTariffViewModel.Event.ChangeResult(new Result.LoadStateSuccess<>(Unit.INSTANCE)));
    // The user is fetched from prefManager twice, once for the phone number and once for the id.
    AppUtils.logPhysChangeTariff(changeTariffViewModel.prefManager.getUser().getUserPhoneNumber(), changeTariffViewModel.prefManager.getUser().id, tariffId, tariffTitle);
  }

  public ChangeTariffConfirmAction(ChangeTariffViewModel viewModel, String tariffId, String tariffTitle) {
    this.viewModel = viewModel;
    this.tariffId = tariffId;
    this.tariffTitle = tariffTitle;
  }
}
