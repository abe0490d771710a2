/*
 * Shows a failed contact update to the user: the error is cast to Throwable and its message goes
 * to the presenter's view, and that message may be null when the throwable was built without one.
 */
package app.profile.useraction;

public final class ContactErrorCallback implements io.reactivex.functions.Consumer
{
    public final UserActionPresenter presenter;

    public ContactErrorCallback(final UserActionPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object error)
    {
        final Throwable t = (Throwable) error;
        presenter.view.showError(t.getMessage());
    }
}
