package unnamed;

public class BillRequestService {

    public final PaymentApiService api;

    public BillRequestService(PaymentApiService api) {
        this.api = api;
    }

    /**
     * The amount is sent as text formatted by AMOUNT_FORMAT, not as a raw double.
     */
    public i2.b.q<String> requestBill(String billTime, String billNumber, String payeeId, double billDouble) {
        w0.e.d.t json = new w0.e.d.t();
        json.h("billTime", billTime);
        json.h("billNumber", billNumber);
        json.h("payeeId", payeeId);
        json.h("billAmount", FormatUtils.AMOUNT_FORMAT.format(billDouble));
        return api.sendRequest(json);
    }

}
