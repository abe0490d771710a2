/*
 * Forwards the code the user types in the phone-confirmation dialog to the fragment's presenter.
 * The presenter sends it, together with its stored phone number, to the confirmation service.
 */
package registration.account;

import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm.RegistrationPhoneConfirmDialog;

public final class PhoneConfirmCodeListener implements RegistrationPhoneConfirmDialog.SendCodeListener {
    public final RegistrationAccountFragment fragment;

    public PhoneConfirmCodeListener(RegistrationAccountFragment registrationAccountFragment) {
        this.fragment = registrationAccountFragment;
    }

    @Override
    public final void onSendCode(String str) {
        this.fragment.presenter.confirmPhoneCode(str);
    }
}
