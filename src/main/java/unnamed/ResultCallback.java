/*
 * Result callback contract typed to CardPaymentTransaction, adding no methods.
 */
package unnamed;

public interface ResultCallback extends PaymentView3<CardPaymentTransaction> {
}
