/*
 * Mirrors the phone number field into the registration account. The text passes through
 * AppUtils.normalizePhone first, so the account keeps the normalized form rather than the raw
 * input. Each edit also hides the field's error.
 */
package app.presentation.personal.info.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PersonalInfoBinding;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;

public final class PhoneNumberWatcher implements TextWatcher {
    public final PersonalInfoBinding binding;
    public final PersonalInfoFragment fragment;

    public PhoneNumberWatcher(PersonalInfoBinding binding, PersonalInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        binding.tilPhoneNumber.setError("");
        // The text is read from the binding's field after the edit, so the whole value is
        // normalized each time rather than just the changed part.
        fragment.getRegistrationViewModel().account.setPhoneNumber(
                AppUtils.normalizePhone(String.valueOf(binding.etPhoneNumber.getText())));
    }
}
