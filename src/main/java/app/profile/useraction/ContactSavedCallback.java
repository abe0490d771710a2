/*
 * Runs when a contact update succeeds; it ignores the response and reports the presenter's contact
 * and position, already edited in place, to the view.
 */
package app.profile.useraction;

public final class ContactSavedCallback implements io.reactivex.functions.Consumer
{
    public final UserActionPresenter presenter;

    public ContactSavedCallback(final UserActionPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object response)
    {
        presenter.view.showContactUpdated(presenter.contact, presenter.position);
    }
}
