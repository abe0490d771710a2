/*
 * Reacts to each remind-password state posted as a Result. While loading, it shows a progress
 * overlay. On error, it hides the overlay and shows a message dialog. On success, it hides the
 * overlay and opens the phone confirmation dialog with the entered phone and passwords. Any other
 * Result subtype is ignored, and the overlay stays as it was.
 */
package app.remindpassword.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;

import androidx.core.os.BundleKt;

import app.ui.dialog.base.BaseBottomSheetFragment;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import kotlin.Pair;

public final class RemindPasswordStateObserver implements Observer {
    public final RemindPasswordDialog dialog;

    public RemindPasswordStateObserver(RemindPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Object o) {
        RemindPasswordDialog dialog = this.dialog;
        Result state = (Result) o;

        if (state instanceof Result.LoadStateLoading) {
            AppUtils.hideKeyboard(dialog);
            View root = dialog.getBinding().progress.root;
            root.setVisibility(View.VISIBLE);
        } else if (state instanceof Result.ErrorState) {
            View root = dialog.getBinding().progress.root;
            root.setVisibility(View.GONE);
            Result.ErrorState error = (Result.ErrorState) state;

            String string;
            // The text depends on the enum position of error.type. Position 0 shows the message
            // carried by the error, 1 shows the no-connection title, and 2 shows the generic
            // failure title. Reordering that enum changes which text appears.
            switch (error.type.ordinal()) {
                case 0: string = error.message; break;
                case 1: string = dialog.getString(R.string.global_title_no_connection); break;
                case 2: string = dialog.getString(R.string.global_title_something_went_wrong); break;
                // Any other position returns with the overlay already hidden and no dialog shown.
                default: return;
            }

            BaseBottomSheetFragment.showMessageDialog(dialog, string, null, 2, null);
        } else if (state instanceof Result.Success) {
            View root = dialog.getBinding().progress.root;
            root.setVisibility(View.GONE);

            NavController findNavController = NavHostFragment.findNavController(dialog);
            NavController navController = findNavController;
            // The phone is passed as stored in the view model, not in the normalized form that
            // SubmitRemindPasswordOnClick sends with the verification request.
            String phone = dialog.getViewModel().phone;
            String password = dialog.getViewModel().password;
            String passwordConfirmation = dialog.getViewModel().passwordConfirmation;
            // The bundle carries the three entered values under fixed string keys. Any destination
            // reading them must use the same keys.
            Bundle args = BundleKt.bundleOf(
                    new Pair<>("arg_phone", phone),
                    new Pair<>("arg_password", password),
                    new Pair<>("arg_password_confirmation", passwordConfirmation));

            navController.navigate(R.id.action_remindPasswordDialog_to_confirmPhoneDialog, args);
        }
    }
}
