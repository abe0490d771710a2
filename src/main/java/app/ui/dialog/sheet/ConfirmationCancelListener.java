/*
 * Cancel click handler for a ConfirmationDialog: reports the negative button to the dialog's
 * listener, if one is set, then dismisses the dialog.
 */
package app.ui.dialog.sheet;

import android.content.DialogInterface;
import android.view.View;

import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;

public final class ConfirmationCancelListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        ConfirmationDialog confirmationDialog = dialog;
        DialogInterface.OnClickListener onClickListener;
        if ((onClickListener = confirmationDialog.negativeListener) != null) {
            // -2 is DialogInterface.BUTTON_NEGATIVE; the listener runs before dismiss, while the
            // dialog is still showing.
            onClickListener.onClick(confirmationDialog, -2);
        }
        confirmationDialog.dismiss();
    }

    public ConfirmationCancelListener(ConfirmationDialog confirmationDialog) {
        dialog = confirmationDialog;
    }
}
