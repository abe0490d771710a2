/*
 * Click handler that hides the soft keyboard and collapses the account number input, doing the
 * same as HideAccountNumberAndDismissOnClick.
 */
package app.ui.registration.method;

import android.view.View;

import app.binding.RadioFormBinding;
import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodFragment;

public final class HideAccountNumberOnClick implements View.OnClickListener {
    public final RegistrationMethodFragment fragment;
    public final RadioFormBinding accountForm;

    public HideAccountNumberOnClick(RegistrationMethodFragment fragment, RadioFormBinding accountForm) {
        this.fragment = fragment;
        this.accountForm = accountForm;
    }

    @Override
    public void onClick(View v) {
        RadioFormBinding it = accountForm;
        AppUtils.hideKeyboard(fragment);
        View tilAccountNumber = it.tilAccountNumber;
        // GONE takes the field out of the layout entirely. Its text is left as typed and reappears
        // if the field is shown again.
        tilAccountNumber.setVisibility(View.GONE);
    }
}
