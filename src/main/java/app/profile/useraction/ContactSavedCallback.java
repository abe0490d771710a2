package app.profile.useraction;

/**
 * Handles a successful update by reporting the presenter's edited contact at its original list
 * position.
 */
public final class ContactSavedCallback implements i2.b.y.d
{
    public final UserActionPresenter presenter;

    public ContactSavedCallback(final UserActionPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void j(final Object response)
    {
        presenter.view.showContactUpdated(presenter.contact, presenter.position);
    }
}
