package app.bill.payment.confirm;

import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class InvoiceConfirmPresenter extends ContentPresenter<InvoiceConfirmView> implements InvoiceConfirmListener {

    public SessionStore paymentType;
    public String sentTo;

    public InvoiceConfirmPresenter(InvoiceConfirmView view, SessionStore paymentType, String sentTo) {
        super(view);
        this.paymentType = paymentType;
        this.sentTo = sentTo;
    }

    @Override
    public void retry() {
        // Each load or retry resets the stored registration step to 0.
        paymentType.setLastRegistrationStep(0);
    }

    @Override
    public void onBtnNoClicked() {
        // Both actions set the step to -1 before notifying the view; only the screen opened
        // differs.
        paymentType.setLastRegistrationStep(-1);
        view.openRegistrationAccount(sentTo);
    }

    @Override
    public void onBtnYesClicked() {
        paymentType.setLastRegistrationStep(-1);
        view.openRegistration(sentTo);
    }
}
