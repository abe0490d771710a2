/*
 * Flags the middle name field with an error when focus leaves it while it is empty.
 */
package app.presentation.personal.info.watchers;

import android.view.View;

import app.binding.PersonalInfoBinding;

public final class MiddleNameFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoBinding binding;

    public MiddleNameFocusListener(PersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PersonalInfoBinding binding = this.binding;
        // Only length zero counts as empty, so text made only of spaces passes, and a null text
        // becomes "null" through String.valueOf.
        if (!hasFocus && String.valueOf(binding.middleNameEdit.getText()).length() == 0) {
            binding.middleNameLayout.setError(" ");
        }
    }
}
