/*
 * A remind-password-info dialog listener that only keeps the LoginFragment it was built with; it
 * declares no methods of its own.
 */
package app.ui.auth.login;

import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password_info.RemindPasswordInfoDialog;

public final class LoginRemindPasswordInfoListener implements RemindPasswordInfoDialog.Listener {
    public final LoginFragment fragment;

    public LoginRemindPasswordInfoListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
