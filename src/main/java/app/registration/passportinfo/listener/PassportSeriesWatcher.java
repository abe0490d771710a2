/*
 * Copies the passport series field into the passport view model's account after every edit. It
 * reads the bound edit field rather than the Editable argument.
 */
package app.registration.passportinfo.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment;

import app.binding.PassportInfoBinding;

public final class PassportSeriesWatcher implements TextWatcher {
    public final PassportInfoFragment fragment;
    public final PassportInfoBinding binding;

    public PassportSeriesWatcher(PassportInfoFragment fragment, PassportInfoBinding binding) {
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
        // The text is stored as typed, with no trimming or format check, and an empty field is
        // stored as an empty string.
        fragment.getViewModel().account.setPassportSeries(String.valueOf(binding.seriesEdit.getText()));
    }
}
