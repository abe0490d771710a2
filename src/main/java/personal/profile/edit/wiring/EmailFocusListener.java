/*
 * When focus leaves, reads the first-name input and, if AppUtils.validateNotEmpty does not return
 * 1, flags the first-name layout with a one-space error.
 */
package personal.profile.edit.wiring;

import android.view.View;

import app.binding.PersonalProfileEditBinding;
import app.ui.util.AppUtils;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final PersonalProfileEditBinding $this_apply;

    public EmailFocusListener(PersonalProfileEditBinding $receiver) {
        this.$this_apply = $receiver;
    }

    @Override
    public final void onFocusChange(View it, boolean hasFocus) {
        // Validate once the field loses focus
        if (!hasFocus) {
            PersonalProfileEditBinding binding = this.$this_apply;
            // String.valueOf turns a null Editable into the text "null" instead of throwing.
            String email = String.valueOf(binding.firstNameInput.getText());
            if (AppUtils.validateNotEmpty(email) != 1) {
                // A valid value leaves any earlier error on the layout in place.
                binding.firstNameLayout.setError(" ");
            }
        }
    }
}
