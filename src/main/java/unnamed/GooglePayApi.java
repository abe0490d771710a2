package unnamed;

/**
 * A service that pays with Google Pay (the SDK's Google Pay service).
 */
public interface GooglePayApi {
}
