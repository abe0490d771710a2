/*
 * Copies the passport registration field into the passport view model's account after every edit.
 * It reads the bound edit field rather than the Editable argument.
 */
package app.registration.passportinfo.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment;

import app.binding.PassportInfoBinding;

public final class PassportRegistrationWatcher implements TextWatcher {
    public final PassportInfoFragment fragment;
    public final PassportInfoBinding binding;

    public PassportRegistrationWatcher(PassportInfoFragment fragment, PassportInfoBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The text is stored as typed, with no trimming or validation, and an empty field is
        // stored as an empty string.
        fragment.getViewModel().account.setPassportRegistration(String.valueOf(binding.registrationEdit.getText()));
    }
}
