/*
 * Copies the first name into the registration view model's account after every edit. It also
 * clears the field's error, so an error set when focus left an empty field goes away as soon as
 * the user types.
 */
package app.presentation.personal.info.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;

import app.binding.PersonalInfoBinding;

public final class FirstNameWatcher implements TextWatcher {
    public final PersonalInfoBinding binding;
    public final PersonalInfoFragment fragment;

    public FirstNameWatcher(PersonalInfoBinding binding, PersonalInfoFragment fragment) {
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
    public void afterTextChanged(Editable editable) {
        // An empty message clears the error, unlike the single space that sets it.
        binding.firstNameLayout.setError("");
        // Reads the bound edit field instead of the Editable argument and stores the full text
        // untrimmed.
        fragment.getRegistrationViewModel().account.setFirstName(String.valueOf(binding.firstNameEdit.getText()));
    }
}
