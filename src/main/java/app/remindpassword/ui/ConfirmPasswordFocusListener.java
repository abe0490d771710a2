/*
 * Checks the password confirmation field when it loses focus. If the check fails, it posts an
 * error event to the remind-password view model, and the dialog shows the error.
 */
package app.remindpassword.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

public final class ConfirmPasswordFocusListener implements View.OnFocusChangeListener {
    public final RemindPasswordDialog dialog;

    public ConfirmPasswordFocusListener(RemindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        RemindPasswordDialog dialog = this.dialog;
        RemindPasswordViewModel viewModel = dialog.getViewModel();

        if (!hasFocus) {
            int passwordConfirmation = AppUtils.validatePasswordMinLength6(viewModel.passwordConfirmation);
            // Any code other than 1 counts as a failure, including 2, which the submit handler
            // reports as an empty field. Gaining focus does nothing. A valid value posts nothing,
            // so an error posted earlier is not cleared here.
            if (passwordConfirmation != 1) {
                viewModel.confirmationError.setValue(new Event<>(true));
            }
        }
    }
}
