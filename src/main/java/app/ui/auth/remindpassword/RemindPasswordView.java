/*
 * View contract for the outcomes of a password reminder: email, SMS or unknown reset, support,
 * success or unknown email.
 */
package app.ui.auth.remindpassword;

import app.ui.base.BaseView;

public interface RemindPasswordView extends BaseView {
    void showEmailReset(String email);

    void showSmsReset(String email);

    void showUnknownReset(String email);

    void showContactSupport();

    void showResetSuccess();

    void showEmailNotFound(String email);
}
