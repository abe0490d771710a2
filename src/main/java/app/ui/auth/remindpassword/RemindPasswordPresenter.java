/*
 * Presenter contract whose only addition is replacing the email used for password reminders.
 */
package app.ui.auth.remindpassword;

import app.ui.base.Presenter;

public interface RemindPasswordPresenter extends Presenter {
    void setEmail(String email);
}
