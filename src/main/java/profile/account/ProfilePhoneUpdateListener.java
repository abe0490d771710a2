/*
 * Success consumer for a phone update. It writes the phone captured at construction into the
 * presenter's current user, then clears loading and shows the update.
 */
package profile.account;

import com.ralrimex.etg.ua.data.model.profile.UpdateProfileResponse;

public final class ProfilePhoneUpdateListener implements io.reactivex.functions.Consumer {
    public final String phone;
    public final AccountPresenter fragment;

    public ProfilePhoneUpdateListener(AccountPresenter fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public final void accept(Object result) {
        AccountPresenter presenter = this.fragment;
        String phone = this.phone;
        UpdateProfileResponse response = (UpdateProfileResponse) result;
        // The response is not read: the stored phone is the one that was sent, and currentUser
        // must be non-null here.
        presenter.currentUser.phone = phone;
        ((ProfileScreenView) presenter.view).clearState();
        ((ProfileScreenView) presenter.view).showPhoneUpdated();
    }
}
