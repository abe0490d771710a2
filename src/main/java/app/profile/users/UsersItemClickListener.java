/*
 * Forwards a list selection to the fragment's presenter, whose onItemClick asks the view to show
 * details for that index; the index is passed on unchanged.
 */
package app.profile.users;

import com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment;

import app.ui.listener.IndexSelectionListener;

public final class UsersItemClickListener implements IndexSelectionListener
{

    public final UsersFragment fragment;

    public UsersItemClickListener(final UsersFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexSelected(final int index)
    {
        fragment.presenter.onItemClick(index);
    }
}
