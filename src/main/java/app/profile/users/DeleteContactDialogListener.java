/*
 * Confirms a contact deletion from a dialog: whichever button reaches this listener, the presenter
 * deletes the user stored at the given position.
 */
package app.profile.users;

import android.content.DialogInterface;

import com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment;

public final class DeleteContactDialogListener implements DialogInterface.OnClickListener
{
    public final UsersFragment fragment;
    public final int position;

    public DeleteContactDialogListener(
        final UsersFragment fragment,
        final int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(
        final DialogInterface dialogInterface,
        final int which)
    {
        // The user is read at click time, so the adapter list must still hold that index; List.get
        // throws IndexOutOfBoundsException otherwise.
        fragment.presenter.deleteContact(position, fragment.adapter.users.get(position));
    }
}
