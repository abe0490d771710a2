/*
 * Checks the phone field when it loses focus. The raw text is normalized first, then validated. If
 * the check fails, an error event is posted to phoneError.
 */
package app.remindpassword.ui;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;

import app.ui.dialog.base.Event;
import app.ui.util.AppUtils;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final RemindPasswordDialog dialog;

    public PhoneFocusListener(RemindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        RemindPasswordDialog dialog = this.dialog;
        RemindPasswordViewModel viewModel = dialog.getViewModel();

        if (!hasFocus) {
            // Validation runs on the normalized form, the same form the submit handler validates
            // and sends. A result of 1 posts nothing, so an earlier error is not cleared.
            int validatePhone = AppUtils.validatePhone(AppUtils.normalizePhone(viewModel.phone));
            if (validatePhone != 1) {
                viewModel.phoneError.setValue(new Event<>(true));
            }
        }
    }
}
