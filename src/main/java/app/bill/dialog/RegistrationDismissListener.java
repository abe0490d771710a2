/*
 * Shared dialog click listener that dismisses the dialog whose button was pressed, whichever
 * button it was; it keeps no per-dialog state.
 */
package app.bill.dialog;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm.RegistrationPhoneConfirmDialog;

public final class RegistrationDismissListener implements DialogInterface.OnClickListener {
    /**
     * One instance can be reused for any dialog because the class has no fields.
     */
    public static final RegistrationDismissListener INSTANCE = new RegistrationDismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = RegistrationPhoneConfirmDialog.DEFAULT_VALUE;
        dialogInterface.dismiss();
    }
}
