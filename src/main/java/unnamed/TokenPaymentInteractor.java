package unnamed;

/**
 * The service that pays what the card details screen entered (the card payment service).
 */
public interface TokenPaymentInteractor {
}
