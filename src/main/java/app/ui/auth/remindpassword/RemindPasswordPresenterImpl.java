/*
 * Chooses which password-reminder outcome the view shows from the phone-mode flag, the email and
 * the session state. retry does the choosing, and setEmail changes the email it uses.
 */
package app.ui.auth.remindpassword;

import app.session.SessionStore;
import app.ui.base.BasePresenter;

public class RemindPasswordPresenterImpl extends BasePresenter<RemindPasswordView>
        implements RemindPasswordPresenter {

    public SessionStore session;
    public boolean phoneMode;
    public String email;

    public RemindPasswordPresenterImpl(RemindPasswordView view,
                                       SessionStore session,
                                       String email,
                                       boolean phoneMode) {
        super(view);

        this.session = session;
        this.email = email;
        this.phoneMode = phoneMode;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void retry() {
        // Order matters: phone mode wins over everything, then a known email picks by the last
        // registration step, and the access token is checked only when there is no email. E.g.
        // with an email set and step 2, the SMS reset is shown.
        if (phoneMode) {
            view.showResetSuccess();
        } else if (email != null) {
            switch (session.getLastRegistrationStep()) {
                case 1:
                    view.showEmailReset(email);
                    break;
                case 2:
                    view.showSmsReset(email);
                    break;
                default:
                    view.showUnknownReset(email);
                    break;
            }
        } else if (session.hasAccessToken()) {
            view.showContactSupport();
        } else {
            view.showEmailNotFound(email);
        }
    }
}
