package unnamed;

/**
 * Receives the error a payment call ends with.
 */
public interface ErrorCallback {
    void onError(Throwable e);
}
