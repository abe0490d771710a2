package app.profile.users;

import app.presentation.profile.users.adapter.User;
import app.ui.base.Presenter;

public interface UsersActions extends Presenter
{
    /**
     * Called when one of the list items was clicked
     *
     * @param  position position of the clicked item
     */
    void onItemClick(int position);

    /**
     * Deletes the given item, where position is the row removed once the delete succeeds.
     */
    void deleteContact(int position, User item);

    /**
     * A position of -1 marks a newly created contact.
     */
    void onContactSaved(int position, User item);
}
