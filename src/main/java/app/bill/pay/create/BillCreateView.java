/*
 * User actions the create-bill screen forwards to its presenter: month choice, amount edits, and
 * card or cash payment.
 */
package app.bill.pay.create;

import app.ui.base.Presenter;

import java.math.BigDecimal;

public interface BillCreateView extends Presenter {
    void onMonthsRequested();
    void onPayByCard();
    void onPayByCash();
    void onAmountChanged(BigDecimal amount);
    void onMonthSelected(int index);
}
