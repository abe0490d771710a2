/*
 * A click handler that navigates from the confirm-phone dialog to the remind-password dialog and
 * carries the entered values along.
 */
package app.remindpassword.confirmphone.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;

public final class ToRemindPasswordClickListener implements View.OnClickListener {
   public final RemindConfirmPhoneDialog dialog;

   public ToRemindPasswordClickListener(RemindConfirmPhoneDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      RemindConfirmPhoneDialog dialog = this.dialog;
      NavController controller = NavHostFragment.findNavController(dialog);
      // RemindPasswordDialog.Companion.createArguments builds the arguments from the view model's
      // phone, password and password confirmation, read at the moment of the click.
      controller.navigate(R.id.action_confirm_phone_dialog_to_remind_password_dialog,
              RemindPasswordDialog.Companion.createArguments(dialog.getViewModel().phone, dialog.getViewModel().password, dialog.getViewModel().passwordConfirmation));
   }
}
