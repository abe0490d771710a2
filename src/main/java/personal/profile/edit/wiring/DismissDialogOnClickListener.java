/*
 * Shared stateless button listener that only dismisses the clicked dialog;
 * DeleteAccountOnClickListener uses it as the cancel action.
 */
package personal.profile.edit.wiring;

import android.content.DialogInterface;

public final class DismissDialogOnClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogOnClickListener INSTANCE = new DismissDialogOnClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int it) {
        dialogInterface.dismiss();
    }
}
