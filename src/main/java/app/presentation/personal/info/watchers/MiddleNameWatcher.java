/*
 * Mirrors the middle name field into the registration account. After each edit it hides the
 * field's error and stores the field's whole current text on the account of the fragment's
 * registration view model, reading the text from the binding rather than from the callback
 * argument.
 */
package app.presentation.personal.info.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PersonalInfoBinding;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;

public final class MiddleNameWatcher implements TextWatcher {
    public final PersonalInfoBinding binding;
    public final PersonalInfoFragment fragment;

    public MiddleNameWatcher(PersonalInfoBinding binding, PersonalInfoFragment fragment) {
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
        binding.tilMiddleName.setError("");
        // Storing the full text on every keystroke keeps the account matching what is on screen,
        // including an empty string once the field is cleared.
        fragment.getRegistrationViewModel().account.setMiddleName(String.valueOf(binding.etMiddleName.getText()));
    }
}
