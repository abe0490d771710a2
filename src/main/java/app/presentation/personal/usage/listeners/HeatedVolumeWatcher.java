/*
 * Keeps the account's heated volume in step with the field as the user types, parsing the text to
 * an int on each change. HeatingPeriodFocusListener later reads this stored value, when the field
 * loses focus, to pick the band it logs.
 */
package app.presentation.personal.usage.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.usage_info.UsageInfoFragment;

public final class HeatedVolumeWatcher implements TextWatcher {
    public final UsageInfoFragment fragment;

    public HeatedVolumeWatcher(UsageInfoFragment fragment) {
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
        // Text that is empty, non-numeric or beyond the int range, such as "" or "12a", parses to
        // null rather than throwing.
        Integer intVol = kotlin.text.StringsKt.toIntOrNull(String.valueOf(s));
        // A null from StringsKt.toIntOrNull is stored as 0, which HeatingPeriodFocusListener logs as the NULL
        // band.
        int intValue = intVol == null ? 0 : intVol;
        account.setHeatedVolume(intValue);
    }
}
