package unnamed;

/**
 * The payment activity's flow: the screen that follows once the gateway asked for the payer's
 * code.
 */
public interface PaymentFlowView {
    void onTransactionCreated(BasePaymentTransaction transaction);
}
