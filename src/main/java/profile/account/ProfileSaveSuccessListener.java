package profile.account;

public final class ProfileSaveSuccessListener implements w0.e.a.b.o.f {
    public final AccountPresenter fragment;

    public ProfileSaveSuccessListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void e(Object it) {
        AccountPresenter presenter = this.fragment;
        // The link's Uri is shown together with the stored user's email and id. getUser() is read
        // twice and must be non-null both times.
        w0.e.c.n.d link = (w0.e.c.n.d) it;
        ((ProfileScreenView) presenter.view).clearState();
        ((ProfileScreenView) presenter.view).showProfileDetails(((w0.e.c.n.e.p) link).f,
                presenter.sessionManager.getUser().email, presenter.sessionManager.getUser().id);
    }
}
