/*
 * Empty class with no members or behaviour in the cards UI package.
 */
package app.payment.cards.ui;

public class CardsUiPlaceholder {

}
