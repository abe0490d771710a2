/*
 * A click handler that moves the confirm-phone dialog up its navigation graph by calling
 * navigateUp on the NavController found for the dialog.
 */
package app.remindpassword.confirmphone.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;

public final class NavigateBackClickListener implements View.OnClickListener {
   public final RemindConfirmPhoneDialog dialog;

   public NavigateBackClickListener(RemindConfirmPhoneDialog dialog) {
      this.dialog = dialog;
   }

   public final void onClick(View view) {
      RemindConfirmPhoneDialog dialog = this.dialog;
      NavController controller = NavHostFragment.findNavController(dialog);
      // The returned boolean is ignored, so a click with nowhere to go up to has no visible
      // effect.
      controller.navigateUp();
   }
}
