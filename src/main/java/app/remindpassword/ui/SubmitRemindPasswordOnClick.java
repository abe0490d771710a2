/*
 * Handles the submit click on the remind-password dialog. It validates the phone, the new password
 * and its confirmation. If all three pass and the passwords match, it posts a loading state and
 * starts the verification-code request; completion goes to NavigateToConfirmAction and errors go
 * to RemindPasswordErrorHandler. Otherwise it builds a list of error messages and sets a flag for
 * each field.
 */
package app.remindpassword.ui;

import android.text.TextUtils;
import android.view.View;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordViewModel;

import java.util.ArrayList;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import io.reactivex.disposables.Disposable;

public final class SubmitRemindPasswordOnClick implements View.OnClickListener {
    public final RemindPasswordDialog dialog;

    public SubmitRemindPasswordOnClick(RemindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RemindPasswordDialog dialog = this.dialog;
        RemindPasswordViewModel viewModel = dialog.getViewModel();

        // Each validator returns a code: 1 is valid, 0 maps to an invalid-value message and 2 maps
        // to an empty-field message below.
        int validatePhone = AppUtils.validatePhone(AppUtils.normalizePhone(viewModel.phone));
        int a = AppUtils.validatePasswordMinLength6(viewModel.password);
        int b = AppUtils.validatePasswordMinLength6(viewModel.passwordConfirmation);
        boolean isEqualPass = TextUtils.equals(viewModel.password, viewModel.passwordConfirmation);

        if ((validatePhone == 1) && (a == 1) && (b == 1) && isEqualPass) {
            // The same normalized phone is both what was validated and what is sent.
            String phone = AppUtils.normalizePhone(viewModel.phone);
            // Loading is posted before the request starts, so the state observer shows progress
            // and hides the keyboard first.
            viewModel.resultEvent.setValue(Result.LoadStateLoading.INSTANCE);
            Disposable disposable = viewModel.sendVerificationCase.execute(new SendVerificationRequest(phone))
                    .subscribe(new NavigateToConfirmAction(viewModel), new RemindPasswordErrorHandler(viewModel));
            viewModel.addDisposable(disposable);
        } else {
            // Messages are added in a fixed order: phone, new password, confirmation, then
            // mismatch. Example: a phone code of 1, a password code of 0, a confirmation code of 1
            // and unequal passwords give the invalid-password and passwords-not-match messages.
            ArrayList<Integer> errorResIds = new ArrayList<>();

            // -1 marks no message. Code 1, or any code other than 0 and 2, adds nothing for that
            // field.
            int phoneErrorResId;
            switch (validatePhone) {
                case 0: phoneErrorResId = R.string.error_personal_invalid_phone; break;
                case 2: phoneErrorResId = R.string.error_personal_empty_phone; break;
                default: phoneErrorResId = -1;
            }

            int newPasswordErrorResId;
            switch (a) {
                case 0: newPasswordErrorResId = R.string.error_personal_invalid_password; break;
                case 2: newPasswordErrorResId = R.string.error_personal_empty_password_registration; break;
                default: newPasswordErrorResId = -1;
            }

            int confirmPasswordErrorResId;
            switch (b) {
                case 0: confirmPasswordErrorResId = R.string.error_personal_invalid_password_confirmation_registration; break;
                case 2: confirmPasswordErrorResId = R.string.error_personal_empty_password_confirmation_registration; break;
                default: confirmPasswordErrorResId = -1;
            }

            int passwordMismatchErrorResId = isEqualPass ? -1 : R.string.error_personal_passwords_not_match;

            if (phoneErrorResId != -1) errorResIds.add(phoneErrorResId);
            if (newPasswordErrorResId != -1) errorResIds.add(newPasswordErrorResId);
            if (confirmPasswordErrorResId != -1) errorResIds.add(confirmPasswordErrorResId);
            if (passwordMismatchErrorResId != -1) errorResIds.add(passwordMismatchErrorResId);

            // The list can still be empty when a code outside 0 to 2 caused the failure, and then
            // no messages event is posted.
            if (!errorResIds.isEmpty()) {
                viewModel.messages.setValue(new Event<>(errorResIds));
            }

            // All three flags are posted on every failed submit, so a field that now passes
            // receives false. A mismatch flags both password fields even when each is valid on its
            // own. In the example above, the phone gets false and both password fields get true.
            viewModel.phoneError.setValue(new Event<>(validatePhone != 1));
            viewModel.newPasswordError.setValue(new Event<>(a != 1 || !isEqualPass));
            viewModel.confirmationError.setValue(new Event<>(b != 1 || !isEqualPass));
        }
    }
}
