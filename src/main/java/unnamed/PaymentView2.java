package unnamed;

/**
 * Callbacks that show a payment outcome. T is the transaction type showSuccess receives.
 */
public interface PaymentView2<T extends BasePaymentTransaction> {

    void showSuccess(T result);

    void showConfirmation(BasePaymentTransaction result);

    void showRedirect(BasePaymentTransaction result);

    void showError(Throwable e);

    <P extends PaymentParams> void showPaymentResult(T transaction, P params, CardDetails card);

    void hideProgress();

    /**
     * The commission is known: the commission screen follows.
     */
    default <P extends PaymentParams> void onSuccess(T transaction, P params, CardDetails card) {
        showPaymentResult(transaction, params, card);
    }

    /**
     * The code was accepted and the bill is paid.
     */
    default void onTransactionConfirmed(BasePaymentTransaction transaction) {
        showConfirmation(transaction);
    }

    default void onError(Throwable e) {
        showError(e);
    }

    /**
     * The bank's 3-D Secure page ended with the paid bill.
     */
    default void setPaymentResult(BasePaymentTransaction transaction) {
        showConfirmation(transaction);
    }

    /**
     * The bank's 3-D Secure page ended with an error.
     */
    default void setPaymentError(Throwable e) {
        showError(e);
    }
}
