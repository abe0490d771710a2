package app.bill.payment.confirm;

import app.ui.base.Presenter;

/**
 * Two actions offered once an invoice is confirmed: pay now or pay later.
 */
public interface InvoiceConfirmListener extends Presenter {
    void onPayNow();
    void onPayLater();
}
