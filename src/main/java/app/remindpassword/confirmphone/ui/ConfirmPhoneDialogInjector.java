package app.remindpassword.confirmphone.ui;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.confirm_phone.RemindConfirmPhoneDialog;

/**
 * Implemented by the object generatedComponent() returns. It is called once per dialog instance.
 */
public interface ConfirmPhoneDialogInjector {
   void inject(RemindConfirmPhoneDialog dialog);
}
