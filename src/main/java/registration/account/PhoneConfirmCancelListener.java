/*
 * Handles the check-number click in the phone-confirmation dialog. It asks the fragment's
 * presenter to reopen the set-phone dialog with the phone number the presenter last stored, so the
 * user can change the number before confirming.
 */
package registration.account;

import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm.RegistrationPhoneConfirmDialog;

public final class PhoneConfirmCancelListener implements RegistrationPhoneConfirmDialog.CheckNumberListener {
    public final RegistrationAccountFragment fragment;

    public PhoneConfirmCancelListener(RegistrationAccountFragment registrationAccountFragment) {
        this.fragment = registrationAccountFragment;
    }

    @Override
    public final void onCheckNumberClick() {
        this.fragment.presenter.showPhoneDialog();
    }
}
