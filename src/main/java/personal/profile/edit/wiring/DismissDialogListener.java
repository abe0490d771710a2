/*
 * Stateless dialog button listener, shared through INSTANCE, that dismisses the clicked dialog
 * whatever the button.
 */
package personal.profile.edit.wiring;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int it) {
        dialogInterface.dismiss();
    }
}
