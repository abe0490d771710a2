/*
 * LiveData observer that puts the dialog's code input into its error state whenever a value is
 * emitted. The emitted value itself is ignored, so the emission only acts as a signal.
 */
package app.presentation.confirmphone;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;

import androidx.lifecycle.Observer;

import app.ui.util.AppUtils;

public final class ErrorVisibilityObserver implements Observer {
    public final RegistrationConfirmPhoneDialog dialog;

    public ErrorVisibilityObserver(RegistrationConfirmPhoneDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onChanged(Object o) {
        final RegistrationConfirmPhoneDialog dialog = this.dialog;
        TextInputLayout tilCodeDrpc = dialog.getBinding().codeLayout;
        AppUtils.setErrorState(tilCodeDrpc, true);
    }
}
