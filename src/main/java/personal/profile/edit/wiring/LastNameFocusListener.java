/*
 * On losing focus, checks the birthday input with AppUtils.validateNotEmpty and, for any result
 * other than 1, sets a one-space error on the birthday layout.
 */
package personal.profile.edit.wiring;

import android.view.View;

import app.binding.PersonalProfileEditBinding;
import app.ui.util.AppUtils;

public final class LastNameFocusListener implements View.OnFocusChangeListener {
    public final PersonalProfileEditBinding $this_apply;

    public LastNameFocusListener(PersonalProfileEditBinding $receiver) {
        this.$this_apply = $receiver;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        // Validate once the field loses focus
        if (!hasFocus) {
            PersonalProfileEditBinding binding = this.$this_apply;
            // A null Editable becomes the text "null" through String.valueOf, which is then
            // validated like any other text.
            String lastName = String.valueOf(binding.birthdayInput.getText());
            if (AppUtils.validateNotEmpty(lastName) != 1) {
                binding.birthdayLayout.setError(" ");
            }
        }
    }
}
