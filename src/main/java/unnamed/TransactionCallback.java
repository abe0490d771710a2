/*
 * Verification callback: onVerified receives the transaction and onError receives the failure.
 */
package unnamed;

public interface TransactionCallback<T extends BasePaymentTransaction> extends ErrorCallback2 {

    void onVerified(T state);

    @Override
    void onError(Throwable cause);
}
