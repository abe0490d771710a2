/*
 * Confirm handler for the account deletion dialog. It checks the typed password against a stored
 * encrypted value; on a match it starts deletion, reports the positive button and closes the
 * dialog. The dialog can hold an EditProfileView and a PersonalProfileEditViewModel. The first one
 * present supplies both the stored value and the deletion step. A wrong password leaves the dialog
 * open and shows a toast.
 */
package app.ui.dialog.sheet;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDeleteAccountDialog;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditViewModel;

import app.locale.PasswordEncryptor;

import androidx.appcompat.widget.AppCompatEditText;

import profile.account.EditProfileView;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountConfirmListener implements View.OnClickListener {
    public final ConfirmationDeleteAccountDialog dialog;

    @Override
    public final void onClick(View view) {
        boolean passwordMatches;
        ConfirmationDeleteAccountDialog deleteAccountDialog = dialog;
        ConfirmationDeleteAccountDialog.Companion companion = ConfirmationDeleteAccountDialog.companion;
        Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
        DialogInterface.OnClickListener onClickListener = deleteAccountDialog.positiveListener;
        // With no positive listener the click does nothing: no password check, no deletion and no
        // dismiss.
        if (onClickListener != null) {
            // Encrypts the typed text with PasswordEncryptor and compares it with the value from
            // getProfileName, using null-safe equality.
            if (deleteAccountDialog.deleteAccountViewModel != null) {
                PasswordEncryptor passwordEncryptor = PasswordEncryptor.INSTANCE;
                AppCompatEditText passwordInput = deleteAccountDialog.tiet_password_ddac;
                // The password field must exist; a missing field fails here before any comparison
                // is made.
                Intrinsics.checkNotNull(passwordInput);
                String enteredPassword = String.valueOf(passwordInput.getText());
                EditProfileView retrofitFragmentPresenter = deleteAccountDialog.deleteAccountViewModel;
                Intrinsics.checkNotNull(retrofitFragmentPresenter);
                String cachedPassword = retrofitFragmentPresenter.getProfileName();
                Intrinsics.checkNotNullExpressionValue(cachedPassword, "presenter!!.cachedPassword");
                Intrinsics.checkNotNullParameter(enteredPassword, "password");
                Intrinsics.checkNotNullParameter(cachedPassword, "encryptedPassw");
                passwordMatches = Intrinsics.areEqual(passwordEncryptor.encrypt(enteredPassword), cachedPassword);
            } else if (deleteAccountDialog.profileEditViewModel == null) {
                passwordMatches = false;
            } else {
                // Same comparison, this time against the password cache kept by the view model's
                // preference manager.
                PasswordEncryptor passwordEncryptor = PasswordEncryptor.INSTANCE;
                AppCompatEditText passwordInput = deleteAccountDialog.tiet_password_ddac;
                Intrinsics.checkNotNull(passwordInput);
                String enteredPassword = String.valueOf(passwordInput.getText());
                PersonalProfileEditViewModel personalProfileEditViewModel = deleteAccountDialog.profileEditViewModel;
                Intrinsics.checkNotNull(personalProfileEditViewModel);
                String cachedPassword = personalProfileEditViewModel.prefManager.getPasswCache();
                Intrinsics.checkNotNullExpressionValue(cachedPassword, "prefManager.passwCache");
                Intrinsics.checkNotNullParameter(enteredPassword, "password");
                Intrinsics.checkNotNullParameter(cachedPassword, "encryptedPassw");
                passwordMatches = Intrinsics.areEqual(passwordEncryptor.encrypt(enteredPassword), cachedPassword);
            }
            if (passwordMatches) {
                // Same precedence as above: the presenter deletes with the typed password, the
                // view model with its own, never both.
                EditProfileView editProfileView = deleteAccountDialog.deleteAccountViewModel;
                if (editProfileView != null) {
                    Intrinsics.checkNotNull(editProfileView);
                    // Passes the raw typed password, not its encrypted form, to showPhoneConfirm.
                    editProfileView.showPhoneConfirm(String.valueOf(deleteAccountDialog.tiet_password_ddac.getText()));
                } else {
                    PersonalProfileEditViewModel personalProfileEditViewModel = deleteAccountDialog.profileEditViewModel;
                    if (personalProfileEditViewModel != null) {
                        Intrinsics.checkNotNull(personalProfileEditViewModel);
                        // The view model starts deletion without being given the typed password.
                        personalProfileEditViewModel.deleteAccount();
                    }
                }
                DialogInterface.OnClickListener onClickListener2 = deleteAccountDialog.positiveListener;
                Intrinsics.checkNotNull(onClickListener2);
                // Called only after the deletion step has been started; -1 is
                // DialogInterface.BUTTON_POSITIVE.
                onClickListener2.onClick(deleteAccountDialog, -1);
                deleteAccountDialog.dismiss();
            } else {
                // The dialog stays open so the password can be retyped, and no listener is called.
                Toast.makeText(deleteAccountDialog.getContext(),
                        deleteAccountDialog.getResources().getText(R.string.wrong_password_message),
                        0).show();
            }
        }
    }

    public DeleteAccountConfirmListener(ConfirmationDeleteAccountDialog confirmationDeleteAccountDialog) {
        dialog = confirmationDeleteAccountDialog;
    }
}
