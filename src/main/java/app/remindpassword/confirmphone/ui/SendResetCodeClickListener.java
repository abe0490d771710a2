/*
 * Handles the confirm button. An empty code raises the view model's emptyCodeEvent. Otherwise it
 * sets a loading state and starts the reset-password request, whose outcome goes to
 * ResetCodeResponseConsumer or ConfirmPhoneErrorHandler.
 */
package app.remindpassword.confirmphone.ui;

import android.view.View;

import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneViewModel;

import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

public final class SendResetCodeClickListener implements View.OnClickListener {
   public final RemindConfirmPhoneDialog dialog;

   public SendResetCodeClickListener(RemindConfirmPhoneDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      RemindConfirmPhoneDialog dialog = this.dialog;
      RemindConfirmPhoneViewModel model = dialog.getViewModel();
      // The code is checked and sent without its dashes
      if (model.code.replace("-", "").length() == 0) {
         model.emptyCodeEvent.setValue(new Object());
      } else {
         model.resultState.setValue(Result.LoadStateLoading.INSTANCE);
         // The phone is passed through AppUtils.normalizePhone first. The code is stripped of
         // dashes again here because the check above does not change model.code.
         io.reactivex.disposables.Disposable disposable = model.repository.execute(new ResetPasswordRequest(AppUtils.normalizePhone(model.phone), model.password, model.passwordConfirmation,
                 model.code.replace("-", ""))).subscribe(new ResetCodeResponseConsumer(model), new ConfirmPhoneErrorHandler(model));
         // Handing the subscription to the view model keeps it reachable for disposal instead of
         // leaving it untracked.
         model.addDisposable(disposable);
      }
   }
}
