/*
 * Empty class with no fields or methods; it holds no state.
 */
package app.bill.pay.threeds;

public class ThreeDsHolder {
}
