/*
 * Toolbar menu handler that starts profile sharing through the fragment's presenter when the share
 * item is tapped.
 */
package profile.account;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;

import app.ui.base.BaseMvpFragment;

public final class ShareMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public final EditProfileFragment fragment;

    public ShareMenuItemListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        BaseMvpFragment fragment = this.fragment;
        boolean handled;
        handled = false;
        // Only menu_share is consumed; returning false for any other item lets the toolbar pass it
        // on. The presenter must implement EditProfileView, or the cast throws ClassCastException.
        if (it.getItemId() == R.id.menu_share) {
            ((EditProfileView) fragment.presenter).shareProfile();
            handled = true;
        }

        return handled;
    }
}
