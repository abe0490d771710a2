/*
 * Callback that receives a finished transaction of type T on success, or a Throwable on error.
 */
package unnamed;

public interface PaymentCallback<T extends BasePaymentTransaction> extends ErrorCallback2 {

    void onSuccess(T t);

    @Override
    void onError(Throwable e);
}
