/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.bill.pay.paysystem;

public class PaySystemStub {
}
