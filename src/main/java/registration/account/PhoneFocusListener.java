/*
 * Focus listener for the fragment's phone field. When the field gains focus while it is empty, it
 * inserts a fixed prefix.
 */
package registration.account;

import android.text.TextUtils;
import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final RegistrationAccountFragment fragment;

    public PhoneFocusListener(RegistrationAccountFragment registrationAccountFragment) {
        this.fragment = registrationAccountFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RegistrationAccountFragment registrationAccountFragment = this.fragment;
        // Pre-fill the phone prefix when the empty field gains focus.
        if (hasFocus && TextUtils.isEmpty(registrationAccountFragment.etPhone.getText())) {
            // This runs only on an empty field, so the text becomes exactly this prefix; regaining
            // focus with text already present adds nothing, and normalizePhone later strips the
            // space.
            registrationAccountFragment.etPhone.append("38 0");
        }
    }
}
