/*
 * Actions the payment-options presenter can ask of its screen: one-time or recurring card or cash,
 * or opening login.
 */
package app.bill.payment.options;

import app.ui.content.ContentView;

public interface PaymentOptionsView extends ContentView {
    void showOneTimeCard();
    void showOneTimeCash();
    void showRecurringCard();
    void showRecurringCash();
    void openLogin();
}
