/*
 * Callbacks for the outcome of a payment: an error, or a success, retry or still-processing result
 * carrying the transaction.
 */
package unnamed;

public interface PaymentView3<T extends BasePaymentTransaction> extends ErrorCallback2 {
    @Override
    void onError(Throwable th);

    void showSuccess(BasePaymentTransaction result);

    void showRetry(BasePaymentTransaction result);

    void showProcessing(BasePaymentTransaction result);
}
