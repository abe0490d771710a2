/*
 * Receives the mapped list from UsersPresenter.retry, clears the view state, then calls showState
 * with 1 for an empty list or shows the rows otherwise.
 */
package app.profile.users;

import com.ralrimex.etg.ua.data.model.profile.ContactItem;

import java.util.List;

import app.presentation.profile.users.adapter.User;

public final class ContactsLoadedCallback implements io.reactivex.functions.Consumer
{
    public final UsersPresenter presenter;

    public ContactsLoadedCallback(final UsersPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void accept(final Object result)
    {
        final List<User> users = (List<User>) result;
        // The signed-in user's contact is known only once every contact is mapped, so each row
        // gets it here.
        for (User user : users)
        {
            user.currentContact = presenter.selectedContact;
        }
        presenter.view.clearState();
        if (users.size() == 0)
        {
            presenter.view.showState(1);
        }
        else
        {
            presenter.view.showContacts(users);
        }
        // Primary controls are shown only when the signed-in user's contact was found and is
        // primary; with no match they are hidden.
        final ContactItem selectedContact = presenter.selectedContact;
        if (selectedContact != null)
        {
            presenter.view.setPrimaryVisible(selectedContact.isPrimary);
        }
        else
        {
            presenter.view.setPrimaryVisible(false);
        }
    }
}
