package unnamed;

/**
 * The code screen of the saved-card payment.
 */
public interface BaseContract extends PaymentScreen {
}
