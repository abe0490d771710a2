/*
 * Dialog button handler for the delete-account confirmation: any click, whatever button index it
 * carries, asks the fragment's view model to delete the account.
 */
package personal.profile.edit.wiring;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

public final class DeleteAccountConfirmListener implements DialogInterface.OnClickListener {
    public final PersonalProfileEditFragment $fragment;

    public DeleteAccountConfirmListener(PersonalProfileEditFragment $receiver) {
        this.$fragment = $receiver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int it) {
        this.$fragment.getViewModel().deleteAccount();
    }
}
