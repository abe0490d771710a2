/*
 * Dialog button handler that calls onLogoutConfirmed on the fragment's presenter. It ignores the
 * button index, so any button it is attached to confirms logout.
 */
package profile.account;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final EditProfileFragment fragment;

    public LogoutConfirmListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.presenter.onLogoutConfirmed();
    }
}
