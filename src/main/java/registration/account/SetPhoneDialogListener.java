/*
 * Receives the number chosen in the set-phone dialog. It copies the number into the fragment's
 * phone field when that field exists, then asks the presenter to request confirmation for it.
 */
package registration.account;

import android.widget.EditText;

import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_set_phone.RegistrationSetPhoneDialog;

public final class SetPhoneDialogListener implements RegistrationSetPhoneDialog.PhoneSetListener {
    public final RegistrationAccountFragment fragment;

    public SetPhoneDialogListener(RegistrationAccountFragment registrationAccountFragment) {
        this.fragment = registrationAccountFragment;
    }

    @Override
    public final void onPhoneSet(String str) {
        RegistrationAccountFragment registrationAccountFragment = this.fragment;
        EditText editText = registrationAccountFragment.etPhone;
        if (editText != null) {
            editText.setText(str);
        }
        // This runs even when etPhone is null, and it passes the number unnormalized because the
        // presenter strips whitespace itself.
        registrationAccountFragment.presenter.requestPhoneConfirmation(str);
    }
}
