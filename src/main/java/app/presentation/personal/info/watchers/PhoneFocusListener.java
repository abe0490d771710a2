/*
 * Flags the phone field with an error when the field loses focus and its text, after
 * normalizePhone, fails phone validation. Any result other than 1 counts as a failure.
 */
package app.presentation.personal.info.watchers;

import android.view.View;

import app.binding.PersonalInfoBinding;
import app.ui.util.AppUtils;

public final class PhoneFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoBinding binding;

    public PhoneFocusListener(PersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PersonalInfoBinding binding = this.binding;
        // Here the normalized text is validated, while the submit listener validates the layout
        // prefix joined to the raw text.
        if (!hasFocus && AppUtils.validatePhone(AppUtils.normalizePhone(String.valueOf(binding.phoneEdit.getText()))) != 1) {
            binding.phoneLayout.setError(" ");
        }
    }
}
