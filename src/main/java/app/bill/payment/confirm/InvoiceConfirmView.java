package app.bill.payment.confirm;

import app.ui.content.ContentView;

/**
 * Both callbacks receive the destination string the presenter was built with.
 */
public interface InvoiceConfirmView extends ContentView {
    void showSmsSent(String sentTo);
    void showEmailSent(String sentTo);
}
