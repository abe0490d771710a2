/*
 * Mirrors the email field into the registration account. After each edit it hides the field's
 * error and writes the field's full text to the account held by the fragment's registration view
 * model. The before and on callbacks do nothing.
 */
package app.presentation.personal.info.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding.PersonalInfoBinding;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;

public final class EmailWatcher implements TextWatcher {
    public final PersonalInfoBinding binding;
    public final PersonalInfoFragment fragment;

    public EmailWatcher(PersonalInfoBinding binding, PersonalInfoFragment fragment) {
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
        // An empty string hides any error left by an earlier failed check as soon as the user
        // edits the field.
        binding.tilEmail.setError("");
        fragment.getRegistrationViewModel().account.setEmail(String.valueOf(binding.etEmail.getText()));
    }
}
