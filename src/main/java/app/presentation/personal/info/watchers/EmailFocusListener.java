/*
 * Marks the email field with an error when the field loses focus and its text fails email
 * validation.
 */
package app.presentation.personal.info.watchers;

import android.view.View;

import app.binding.PersonalInfoBinding;
import app.ui.util.AppUtils;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final PersonalInfoBinding binding;

    public EmailFocusListener(PersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        PersonalInfoBinding binding = this.binding;
        // Any validateEmail result other than 1 counts as a failure. Gaining focus never sets or
        // clears the error.
        if (!hasFocus && AppUtils.validateEmail(String.valueOf(binding.emailEdit.getText())) != 1) {
            // A one-space message is not empty, so the layout enters its error state with no
            // readable text.
            binding.emailLayout.setError(" ");
        }
    }
}
