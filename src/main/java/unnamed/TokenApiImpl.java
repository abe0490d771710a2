/*
 * Hands each bill request straight to the BillRequestService it was built with and returns that
 * service's Single, so the signature arrives from there unchanged.
 */
package unnamed;

/**
 * The bill request through the gateway's bill call (p302).
 */
public class TokenApiImpl implements TokenApi {
    public final BillRequestService billRequestService;

    public TokenApiImpl(BillRequestService billRequestService) {
        this.billRequestService = billRequestService;
    }

    @Override
    public io.reactivex.Single<String> requestBill(String billTime, String billNumber, String payeeId, double billAmount) {
        return billRequestService.requestBill(billTime, billNumber, payeeId, billAmount);
    }
}
