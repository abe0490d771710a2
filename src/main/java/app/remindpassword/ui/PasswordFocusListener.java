/*
 * Checks the new password field when it loses focus. If the check fails, it posts an error event
 * to the remind-password view model's newPasswordError.
 */
package app.remindpassword.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final RemindPasswordDialog dialog;

    public PasswordFocusListener(RemindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        RemindPasswordDialog dialog = this.dialog;
        RemindPasswordViewModel viewModel = dialog.getViewModel();

        if (!hasFocus) {
            int password = AppUtils.validatePasswordMinLength6(viewModel.password);
            // Any code other than 1, including 2 for an empty field, flags the error. Gaining
            // focus does nothing. A valid value posts nothing, so an earlier error stays as it
            // was.
            if (password != 1) {
                viewModel.newPasswordError.setValue(new Event<>(true));
            }
        }
    }
}
