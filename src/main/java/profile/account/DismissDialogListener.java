/*
 * Stateless dialog click handler reused through INSTANCE; whichever button is pressed, it only
 * dismisses the dialog.
 */
package profile.account;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
