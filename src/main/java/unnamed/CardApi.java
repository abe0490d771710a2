package unnamed;

/**
 * A service that pays with a card (the SDK's card payment service).
 */
public interface CardApi {
}
