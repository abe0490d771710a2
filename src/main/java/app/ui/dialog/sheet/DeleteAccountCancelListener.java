/*
 * Cancel handler for the account deletion confirmation: it calls the dialog's negative listener
 * when one is set and dismisses the dialog afterwards.
 */
package app.ui.dialog.sheet;

import android.content.DialogInterface;
import android.view.View;

import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDeleteAccountDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountCancelListener implements View.OnClickListener {
    public final ConfirmationDeleteAccountDialog dialog;

    @Override
    public final void onClick(View view) {
        ConfirmationDeleteAccountDialog deleteAccountDialog = dialog;
        ConfirmationDeleteAccountDialog.Companion companion = ConfirmationDeleteAccountDialog.companion;
        // Fails at once if the listener was built with a null dialog.
        Intrinsics.checkNotNullParameter(deleteAccountDialog, "this$0");
        DialogInterface.OnClickListener onClickListener;
        if ((onClickListener = deleteAccountDialog.negativeListener) != null) {
            Intrinsics.checkNotNull(onClickListener);
            // -2 is DialogInterface.BUTTON_NEGATIVE; the listener receives the dialog before it is
            // dismissed.
            onClickListener.onClick(deleteAccountDialog, -2);
        }
        // Runs even without a negative listener, so cancel always closes the dialog.
        deleteAccountDialog.dismiss();
    }

    public DeleteAccountCancelListener(ConfirmationDeleteAccountDialog confirmationDeleteAccountDialog) {
        dialog = confirmationDeleteAccountDialog;
    }
}
