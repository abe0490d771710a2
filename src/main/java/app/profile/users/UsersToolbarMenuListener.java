/*
 * Opens the add-contact form from the contacts toolbar: a new UserActionFragment gets a null user
 * and position -1, has the list fragment as its target, and is added through the navigator.
 */
package app.profile.users;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ralrimex.etg.ua.presentation.screens.business.profile.userAction.UserActionFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment;

public final class UsersToolbarMenuListener implements Toolbar.OnMenuItemClickListener
{
    public final UsersFragment fragment;

    public UsersToolbarMenuListener(final UsersFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem item)
    {
        final boolean handled;
        // No more than three contacts can be added
        if (fragment.adapter.getItemCount() >= 3)
        {
            handled = false;
        }
        else
        {
            final Bundle bundle = new Bundle();
            final UserActionFragment userActionFragment = new UserActionFragment();
            bundle.putParcelable("arg_user", null);
            // -1 matches the create marker used by UserActionPresenter and by
            // UsersPresenter.onContactSaved.
            bundle.putInt("arg_position", -1);
            userActionFragment.setArguments(bundle);
            userActionFragment.setTargetFragment(fragment, 104);
            fragment.activity.navigator.add(userActionFragment);
            handled = true;
        }
        return handled;
    }
}
