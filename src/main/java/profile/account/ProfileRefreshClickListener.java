/*
 * Click handler that asks the edit-profile fragment's presenter to refresh the profile; the
 * clicked view is ignored.
 */
package profile.account;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;

public final class ProfileRefreshClickListener implements View.OnClickListener {
    public final EditProfileFragment fragment;

    public ProfileRefreshClickListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.presenter.refreshProfile();
    }
}
