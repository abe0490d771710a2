/*
 * Marker interface for a payment screen typed to CardPaymentView; it adds no members.
 */
package unnamed;

public interface ConfirmationCallback extends PaymentScreen2<CardPaymentView> {
}
