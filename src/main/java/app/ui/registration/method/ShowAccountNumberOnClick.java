/*
 * Shows the account number input of the registration-method form on click.
 */
package app.ui.registration.method;

import android.view.View;

import app.binding.RadioFormBinding;

public final class ShowAccountNumberOnClick implements View.OnClickListener {
    public final RadioFormBinding accountForm;

    public ShowAccountNumberOnClick(RadioFormBinding accountForm) {
        this.accountForm = accountForm;
    }

    @Override
    public void onClick(View v) {
        RadioFormBinding it = accountForm;
        View tilAccountNumber = it.tilAccountNumber;
        // Only visibility changes; the keyboard, the radio selection and the text are left as they
        // are.
        tilAccountNumber.setVisibility(View.VISIBLE);
    }
}
