/*
 * Click handler that hides the soft keyboard and collapses the account number input of the
 * registration-method form.
 */
package app.ui.registration.method;

import android.view.View;

import app.binding.RadioFormBinding;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodFragment;

public final class HideAccountNumberAndDismissOnClick implements View.OnClickListener {
    public final RegistrationMethodFragment fragment;
    public final RadioFormBinding accountForm;

    public HideAccountNumberAndDismissOnClick(RegistrationMethodFragment fragment, RadioFormBinding accountForm) {
        this.fragment = fragment;
        this.accountForm = accountForm;
    }

    @Override
    public void onClick(View v) {
        RadioFormBinding it = accountForm;
        AppUtils.hideKeyboard(fragment);
        View tilAccountNumber = it.tilAccountNumber;
        // GONE removes the field from the layout as well as from view, so the form closes the gap.
        // The typed number stays in the input.
        tilAccountNumber.setVisibility(View.GONE);
    }
}
