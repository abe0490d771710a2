/*
 * The dialog's generated component is cast to this type to fill the dialog's dependencies.
 */
package app.presentation.confirmphone;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;

public interface DialogInjector {
    public void inject(RegistrationConfirmPhoneDialog dialog);
}
