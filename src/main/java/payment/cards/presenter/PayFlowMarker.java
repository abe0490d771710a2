/*
 * Declares an empty public class with no fields or methods.
 */
package payment.cards.presenter;

public class PayFlowMarker {
}
