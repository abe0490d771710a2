package unnamed;

/**
 * Asks the gateway for a bill: it answers the bill's signature, which the payment call then
 * carries.
 */
public interface TokenApi {
    io.reactivex.Single<String> requestBill(String billTime, String billNumber, String payeeId, double billAmount);
}
