/*
 * Empty class with no members or behaviour in the payment cards package.
 */
package app.payment.cards;

public class PaymentCardsPlaceholder {

}
