/*
 * Enables the account form's button as soon as any radio option in the group is checked.
 */
package app.ui.registration.method;

import android.view.View;
import android.widget.RadioGroup;

import app.binding.RadioFormBinding;

public final class AccountNumberRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioFormBinding accountForm;

    public AccountNumberRadioListener(RadioFormBinding accountForm) {
        this.accountForm = accountForm;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioFormBinding it = accountForm;
        View button = it.button;
        // checkedId is ignored, and nothing here disables the button again.
        button.setEnabled(true);
    }
}
