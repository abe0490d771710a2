package app.profile.users;

import com.ralrimex.etg.ua.data.model.profile.ContactItem;

import app.presentation.profile.users.adapter.User;

/**
 * Maps each ContactItem to a User and records the one whose email matches the signed-in user's,
 * ignoring case.
 */
public final class ContactItemMapper implements io.reactivex.functions.Function
{
    public final UsersPresenter presenter;

    public ContactItemMapper(final UsersPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(final Object value)
    {
        final ContactItem contact = (ContactItem) value;
        // Remember the contact that belongs to the signed-in user
        if (contact.email.equalsIgnoreCase(presenter.repository.getUser().email))
        {
            presenter.selectedContact = contact;
        }
        // Each User gets the selected contact known so far; ContactsLoadedCallback then gives every
        // row the one found in the whole list.
        return new User(contact.id, contact.position, contact.name, contact.phone, contact.email, contact.isPrimary,
                presenter.selectedContact);
    }
}
