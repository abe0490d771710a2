/*
 * A remind-password dialog listener that only keeps the LoginFragment it was built with; it
 * declares no methods of its own.
 */
package app.ui.auth.login;

import com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment;
import com.ralrimex.etg.ua.presentation.screens.business.auth.remind_password.RemindPasswordDialog;

public final class LoginRemindPasswordListener implements RemindPasswordDialog.RemindPasswordListener {
    public final LoginFragment fragment;

    public LoginRemindPasswordListener(LoginFragment fragment) {
        this.fragment = fragment;
    }
}
