/*
 * On losing focus, checks the last-name input with AppUtils.validateNotEmpty and, for any result
 * other than 1, sets a one-space error on the last-name layout.
 */
package personal.profile.edit.wiring;

import android.view.View;

import app.binding.PersonalProfileEditBinding;
import app.ui.util.AppUtils;

public final class FirstNameFocusListener implements View.OnFocusChangeListener {
    public final PersonalProfileEditBinding $this_apply;

    public FirstNameFocusListener(PersonalProfileEditBinding $receiver) {
        this.$this_apply = $receiver;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        // Validate once the field loses focus
        if (!hasFocus) {
            PersonalProfileEditBinding binding = this.$this_apply;
            String firstName = String.valueOf(binding.lastNameInput.getText());
            if (AppUtils.validateNotEmpty(firstName) != 1) {
                // The error is only ever set here, never cleared, so a later valid entry keeps the
                // flag.
                binding.lastNameLayout.setError(" ");
            }
        }
    }
}
