/*
 * Forwards the phone entered in the set-phone dialog to the edit-profile fragment's presenter via
 * onPhoneSet, reading the presenter from the fragment on each call.
 */
package profile.account;

import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_set_phone.RegistrationSetPhoneDialog;
import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;

public final class ProfilePhoneSetListener implements RegistrationSetPhoneDialog.PhoneSetListener {
    public final EditProfileFragment fragment;

    public ProfilePhoneSetListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhoneSet(String phone) {
        this.fragment.presenter.onPhoneSet(phone);
    }
}
