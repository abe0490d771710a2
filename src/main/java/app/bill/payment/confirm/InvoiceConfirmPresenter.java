/*
 * Records registration progress in the session for a yes/no screen. retry resets the last
 * registration step to 0. The yes and no handlers open the standard or the account registration
 * screen, each passing the referralId given at construction.
 */
package app.bill.payment.confirm;

import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class InvoiceConfirmPresenter extends ContentPresenter<InvoiceConfirmView> implements InvoiceConfirmListener {

    public SessionStore session;
    public String referralId;

    public InvoiceConfirmPresenter(InvoiceConfirmView view, SessionStore session, String referralId) {
        super(view);
        this.session = session;
        this.referralId = referralId;
    }

    @Override
    public void retry() {
        session.setLastRegistrationStep(0);
    }

    @Override
    public void onBtnNoClicked() {
        // Both actions set the step to -1 before notifying the view; only the screen opened
        // differs.
        session.setLastRegistrationStep(-1);
        view.openRegistrationAccount(referralId);
    }

    @Override
    public void onBtnYesClicked() {
        session.setLastRegistrationStep(-1);
        view.openRegistration(referralId);
    }
}
