package app.remindpassword.ui;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.remind_password.RemindPasswordDialog;

/**
 * Implemented by the object generatedComponent() returns. It is called once per dialog instance.
 */
public interface RemindPasswordDialogInjector {
   void inject(RemindPasswordDialog dialog);
}
