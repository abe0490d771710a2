/*
 * Renders each Result written to the view model's viewState. Loading shows the progress overlay;
 * an error hides the overlay and opens a message dialog; success hides it and navigates onward.
 * The cast below expects only Result values to be posted, and any other Result subtype is ignored.
 */
package app.presentation.confirmphone;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;

import app.ui.dialog.base.BaseBottomSheetFragment;
import app.ui.dialog.base.Result;
import app.ui.util.AppUtils;

import kotlin.Pair;

public final class ViewStateObserver implements Observer {
    public final RegistrationConfirmPhoneDialog dialog;

    public ViewStateObserver(RegistrationConfirmPhoneDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onChanged(Object data) {
        final RegistrationConfirmPhoneDialog dialog = this.dialog;
        Result dataState = (Result)data;
        if (dataState instanceof Result.LoadStateLoading) {
            // The keyboard is closed as soon as loading starts, before the overlay becomes
            // visible.
            AppUtils.hideKeyboard(dialog);
            View root = dialog.getBinding().progress.getRoot();
            root.setVisibility(View.VISIBLE);
        } else if (dataState instanceof Result.ErrorState) {
            View root = dialog.getBinding().progress.getRoot();
            root.setVisibility(View.GONE);
            Result.ErrorState errorState = (Result.ErrorState)dataState;
            final String textMessage;
            // The error kind selects the text: MESSAGE uses the error's own string, while NETWORK
            // and UNEXPECTED use fixed resources. Any other kind returns early, which leaves the
            // overlay hidden and shows no dialog.
            switch (errorState.errorType) {
                case MESSAGE:
                    textMessage = errorState.errorString;
                    break;
                case NETWORK:
                    textMessage = dialog.getString(R.string.global_title_no_connection);
                    break;
                case UNEXPECTED:
                    textMessage = dialog.getString(R.string.global_title_something_went_wrong);
                    break;
                default:
                    return;
            }
            BaseBottomSheetFragment.showMessageDialog(dialog, textMessage, null, 2, null);
        } else if (dataState instanceof Result.LoadStateSuccess) {
            View root = dialog.getBinding().progress.getRoot();
            root.setVisibility(View.GONE);
            // The flag comes from EmptyListObserver and is true when the accounts request returned
            // no entries; unboxing expects a non-null Boolean.
            Boolean isNeedToShowConfirmation = (Boolean)((Result.LoadStateSuccess)dataState).data;
            // True opens the registration method screen, passing the phone and email under
            // "arg_phone" and "arg_email". False goes straight to the done screen with an empty
            // bundle.
            if (isNeedToShowConfirmation) {
                NavController navController = NavHostFragment.findNavController(dialog);
                navController.navigate(R.id.action_personal_registration_confirm_phone_dialog_to_personalRegistrationMethod, androidx.core.os.BundleKt.bundleOf(new Pair<>("arg_phone", dialog.getViewModel().phone), new Pair<>("arg_email", dialog.getViewModel().email)));
            } else {
                NavController navController = NavHostFragment.findNavController(dialog);
                navController.navigate(R.id.action_personal_registration_confirm_phone_dialog_to_personalRegistrationDone, androidx.core.os.BundleKt.bundleOf());
            }
        }
    }
}
