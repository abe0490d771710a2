package app.bill.payment.confirm;

import app.ui.content.ContentView;

/**
 * Both callbacks receive the referral id the presenter was built with.
 */
public interface InvoiceConfirmView extends ContentView {
    void openRegistration(String referralId);
    void openRegistrationAccount(String referralId);
}
