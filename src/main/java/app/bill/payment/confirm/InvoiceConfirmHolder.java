/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.bill.payment.confirm;

public class InvoiceConfirmHolder {
}
