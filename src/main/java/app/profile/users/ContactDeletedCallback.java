/*
 * Runs when a delete request succeeds; it ignores the response and removes the row at the position
 * captured when deleteContact was called.
 */
package app.profile.users;

public final class ContactDeletedCallback implements io.reactivex.functions.Consumer
{
    public final UsersPresenter presenter;
    public final int position;

    public ContactDeletedCallback(final UsersPresenter presenter, final int position)
    {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void accept(final Object response)
    {
        presenter.view.removeContact(position);
    }
}
