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
    public void onPayNow() {
        // Both actions set the step to -1 before notifying the view; only the message shown
        // differs.
        paymentType.setLastRegistrationStep(-1);
        view.showEmailSent(sentTo);
    }

    @Override
    public void onPayLater() {
        paymentType.setLastRegistrationStep(-1);
        view.showSmsSent(sentTo);
    }
}
