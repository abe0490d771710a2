/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.bill.pay;

public class BillFormHolder {
}
