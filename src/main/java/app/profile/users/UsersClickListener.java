/*
 * Handles a click on the contacts list screen by asking the fragment's activity navigator to go
 * back; the clicked view is ignored.
 */
package app.profile.users;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment;

public final class UsersClickListener implements View.OnClickListener
{
    public final UsersFragment fragment;

    public UsersClickListener(final UsersFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        fragment.activity.navigator.goBack();
    }
}
