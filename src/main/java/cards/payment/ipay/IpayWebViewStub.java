/*
 * Declares an empty class with no fields or methods.
 */
package cards.payment.ipay;

public class IpayWebViewStub {}
