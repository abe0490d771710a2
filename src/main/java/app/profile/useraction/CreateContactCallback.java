/*
 * Finishes a contact creation: the result is cast to CreateUserResponse, the view's state is
 * cleared, and the server's userId is written into the new User before showContactCreated receives
 * it, so the view gets a contact with an id.
 */
package app.profile.useraction;

import com.ralrimex.etg.ua.data.model.profile.CreateUserResponse;

import app.presentation.profile.users.adapter.User;

public final class CreateContactCallback implements io.reactivex.functions.Consumer
{
    public final UserActionPresenter presenter;
    public final User contact;

    public CreateContactCallback(final UserActionPresenter presenter, final User contact)
    {
        this.presenter = presenter;
        this.contact = contact;
    }

    @Override
    public final void accept(final Object result)
    {
        final CreateUserResponse response = (CreateUserResponse) result;
        presenter.view.clearState();
        contact.id = response.userId;
        presenter.view.showContactCreated(contact);
    }
}
