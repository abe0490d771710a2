/*
 * Builds PaymentException values: an unknown error with a null message and code -1, and a card
 * verification error with code 2023.
 */
package unnamed;

public class ErrorFactory {
    public PaymentException unknownError() {
        return new PaymentException(null, -1);
    }

    public PaymentException cardVerificationError() {
        return new PaymentException("Card verification error.", 2023);
    }
}
