/*
 * On success of a short dynamic link request, clears the profile screen's state and shows the
 * short link with the stored user's email and id. sessionManager.getUser() is called twice and
 * must return a user both times.
 */
package profile.account;

public final class ProfileSaveSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final AccountPresenter fragment;

    public ProfileSaveSuccessListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object it) {
        AccountPresenter presenter = this.fragment;
        com.google.firebase.dynamiclinks.ShortDynamicLink link = (com.google.firebase.dynamiclinks.ShortDynamicLink) it;
        ((ProfileScreenView) presenter.view).clearState();
        ((ProfileScreenView) presenter.view).showProfileDetails(((com.google.firebase.dynamiclinks.internal.zzo) link).getShortLink(),
                presenter.sessionManager.getUser().email, presenter.sessionManager.getUser().id);
    }
}
