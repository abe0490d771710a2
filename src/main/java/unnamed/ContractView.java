package unnamed;

/**
 * The commission screen of the card payment.
 */
public interface ContractView extends PaymentScreen {
}
