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
}
