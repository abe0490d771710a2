/*
 * Success consumer for a profile update that clears the loading state, saves the presenter's
 * current user to the session and refreshes the screen with it.
 */
package profile.account;

import com.ralrimex.etg.ua.data.model.profile.UpdateProfileResponse;

public final class ProfileUpdateSuccessListener implements io.reactivex.functions.Consumer {
    public final AccountPresenter fragment;

    public ProfileUpdateSuccessListener(AccountPresenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object result) {
        AccountPresenter presenter = this.fragment;
        UpdateProfileResponse response = (UpdateProfileResponse) result;
        ((ProfileScreenView) presenter.view).clearState();
        // The response is not read. The user saved and shown is presenter.currentUser, so it must
        // already hold the edited values.
        presenter.sessionManager.setUser(presenter.currentUser);
        ((ProfileScreenView) presenter.view).showUser(presenter.currentUser);
        ((ProfileScreenView) presenter.view).showProfileUpdated();
    }
}
