/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.bill.payment.options;

public class PaymentOptionsHolder {
}
