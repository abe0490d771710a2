/*
 * OK click handler for a ConfirmationDialog: reports the positive button to the dialog's listener,
 * if one is set, then dismisses the dialog.
 */
package app.ui.dialog.sheet;

import android.content.DialogInterface;
import android.view.View;

import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;

public final class ConfirmationOkListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;

    @Override
    public final void onClick(View view) {
        ConfirmationDialog confirmationDialog = dialog;
        DialogInterface.OnClickListener onClickListener;
        if ((onClickListener = confirmationDialog.positiveListener) != null) {
            // -1 is DialogInterface.BUTTON_POSITIVE; dismiss follows whether or not a listener is
            // set.
            onClickListener.onClick(confirmationDialog, -1);
        }
        confirmationDialog.dismiss();
    }

    public ConfirmationOkListener(ConfirmationDialog confirmationDialog) {
        dialog = confirmationDialog;
    }
}
