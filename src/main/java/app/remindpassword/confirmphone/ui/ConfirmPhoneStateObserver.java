/*
 * Drives the confirm-phone dialog from the Result values it observes. A loading result hides the
 * keyboard and shows the progress overlay. An error hides the overlay and shows a message. A
 * success hides the overlay and navigates to the success screen. Results of any other type are
 * ignored.
 */
package app.remindpassword.confirmphone.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;

import androidx.lifecycle.Observer;

public final class ConfirmPhoneStateObserver implements Observer {
   public final RemindConfirmPhoneDialog dialog;

   public ConfirmPhoneStateObserver(RemindConfirmPhoneDialog dialog) {
      this.dialog = dialog;
   }

   public final void onChanged(Object value) {
      RemindConfirmPhoneDialog dialog = this.dialog;
      Result result = (Result)value;
      if (result instanceof Result.Loading) {
         AppUtils.hideKeyboard(dialog);
         View progress = dialog.getBinding().progress.getRoot();
         progress.setVisibility(View.VISIBLE);
      } else if (result instanceof Result.ErrorState) {
         View progress = dialog.getBinding().progress.getRoot();
         progress.setVisibility(View.GONE);
         Result.ErrorState error = (Result.ErrorState)result;
         // The error kind picks between the server's message and a generic text
         int ordinal = error.kind.ordinal();
         String message;
         // Ordinal 0 shows error.message as given, 1 shows the no-connection text, and 2 shows the
         // generic something-went-wrong text. Any other ordinal returns early, which leaves the
         // progress hidden and shows no message.
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  return;
               }
               message = dialog.getString(R.string.global_title_something_went_wrong);
            } else {
               message = dialog.getString(R.string.global_title_no_connection);
            }
         } else {
            message = error.message;
         }
         dialog.showError(message);
      } else if (result instanceof Result.Success) {
         View progress = dialog.getBinding().progress.getRoot();
         progress.setVisibility(View.GONE);
         NavController controller = NavHostFragment.findNavController(dialog);
         // Uses the dialog's own NavController. If this action id is not reachable from the
         // current destination, navigate throws.
         controller.navigate(R.id.action_confirmPhoneDialog_to_remindPasswordSuccess, null);
      }
   }
}
