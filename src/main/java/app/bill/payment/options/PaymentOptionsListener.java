/*
 * Presenter contract for the payment-options screen, adding a single done-button callback.
 */
package app.bill.payment.options;

import app.ui.base.Presenter;

public interface PaymentOptionsListener extends Presenter {
    void onBtnDoneClicked();
}
