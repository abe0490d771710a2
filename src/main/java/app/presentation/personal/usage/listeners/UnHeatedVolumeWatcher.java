/*
 * Parses the unheated volume field on each edit and stores the number on the shared registration
 * account. NotHeatingPeriodFocusListener reads it there once the field loses focus. Only
 * afterTextChanged acts; the other callbacks are empty.
 */
package app.presentation.personal.usage.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;

public final class UnHeatedVolumeWatcher implements TextWatcher {
    public final UsageInfoFragment fragment;

    public UnHeatedVolumeWatcher(UsageInfoFragment fragment) {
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
        UsageInfoFragment fragment = this.fragment;
        UsageInfoFragment.Companion companion = UsageInfoFragment.Companion;
        PersonalRegistrationAccount account = fragment.getParentViewModel().account;
        // The Editable passed in is parsed directly. Empty, non-numeric or out-of-int-range text,
        // for example "" or "1e3", yields null instead of an exception.
        Integer unHeatedVolume = kotlin.text.StringsKt.toIntOrNull(String.valueOf(s));
        // A null from StringsKt.toIntOrNull becomes 0, which NotHeatingPeriodFocusListener reports as the NULL
        // band.
        int intValue = unHeatedVolume == null ? 0 : unHeatedVolume;
        account.setUnHeatedVolume(intValue);
    }
}
