/*
 * The success consumer for the reset-password request. Whatever response arrives is discarded, and
 * the view model's resultState receives a LoadStateSuccess wrapping a new empty Object, so
 * observers learn only that the call succeeded.
 */
package app.remindpassword.confirmphone.ui;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneViewModel;

import app.ui.dialog.base.Result;

public final class ResetCodeResponseConsumer implements io.reactivex.functions.Consumer {
   public final RemindConfirmPhoneViewModel viewModel;

   public ResetCodeResponseConsumer(RemindConfirmPhoneViewModel viewModel) {
      this.viewModel = viewModel;
   }

   public final void accept(Object response) {
      RemindConfirmPhoneViewModel viewModel = this.viewModel;
      viewModel.resultState.setValue(new Result.LoadStateSuccess<>(new Object()));
   }
}
