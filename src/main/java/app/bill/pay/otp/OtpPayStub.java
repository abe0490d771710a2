/*
 * Declares an empty class with no fields, methods or behavior.
 */
package app.bill.pay.otp;

public class OtpPayStub {
}
