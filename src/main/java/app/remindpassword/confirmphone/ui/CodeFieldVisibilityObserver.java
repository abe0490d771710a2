/*
 * Reacts to every value emitted by the LiveData it observes, whatever that value is, by putting
 * the dialog's code input layout into its error state through AppUtils. The emitted value itself
 * is never read.
 */
package app.remindpassword.confirmphone.ui;

import app.ui.util.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;

import androidx.lifecycle.Observer;

public final class CodeFieldVisibilityObserver implements Observer {
   public final RemindConfirmPhoneDialog dialog;

   public CodeFieldVisibilityObserver(RemindConfirmPhoneDialog dialog) {
      this.dialog = dialog;
   }

   public final void onChanged(Object value) {
      RemindConfirmPhoneDialog dialog = this.dialog;
      TextInputLayout codeLayout = dialog.getBinding().codeLayout;
      AppUtils.setErrorState(codeLayout, true);
   }
}
