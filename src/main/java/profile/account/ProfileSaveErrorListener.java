package profile.account;

public final class ProfileSaveErrorListener implements w0.e.a.b.o.e {

    public final AccountPresenter fragment;

    public ProfileSaveErrorListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(Exception it) {
        ((ProfileScreenView) this.fragment.view).clearState();
    }
}
