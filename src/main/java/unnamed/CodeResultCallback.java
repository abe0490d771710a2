package unnamed;

/**
 * Receives the code the payer typed.
 */
public interface CodeResultCallback extends ResultCallback2 {
}
