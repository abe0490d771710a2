package unnamed;

/**
 * Sends the code the payer received for a transaction that waits for one.
 */
public interface TokenVerificationInteractor {
    void verifyCode(BasePaymentTransaction transaction, String code, TransactionCallback callback);
}
