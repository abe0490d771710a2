package app.bill.payment.confirm;

import app.ui.base.Presenter;

/**
 * The two answers to the registration question: yes or no.
 */
public interface InvoiceConfirmListener extends Presenter {
    void onBtnNoClicked();
    void onBtnYesClicked();
}
