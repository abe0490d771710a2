package unnamed;

/**
 * The error half of the payment callbacks.
 */
public interface ErrorCallback2 extends ErrorCallback {
}
