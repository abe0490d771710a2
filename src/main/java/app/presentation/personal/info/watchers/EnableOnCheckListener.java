/*
 * Ties the submit button's enabled state to a checkable control, so checking it enables submission
 * and unchecking disables it.
 */
package app.presentation.personal.info.watchers;

import android.widget.CompoundButton;

import app.binding.PersonalInfoBinding;

public final class EnableOnCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PersonalInfoBinding binding;

    public EnableOnCheckListener(PersonalInfoBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PersonalInfoBinding binding = this.binding;
        // CompoundButton also fires this when the checked state is changed in code, not only when
        // the user taps.
        binding.submitButton.setEnabled(isChecked);
    }
}
