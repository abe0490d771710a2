/*
 * Bridges the phone-confirm dialog's send-code callback to the edit-profile fragment's presenter
 * and passes the phone string unchanged to onPhoneConfirmed. The presenter is read from the
 * fragment at call time.
 */
package profile.account;

import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm.RegistrationPhoneConfirmDialog;
import com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment;

public final class PhoneConfirmListener implements RegistrationPhoneConfirmDialog.SendCodeListener {
    public final EditProfileFragment fragment;

    public PhoneConfirmListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSendCode(String phone) {
        this.fragment.presenter.onPhoneConfirmed(phone);
    }
}
