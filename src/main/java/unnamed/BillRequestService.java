/*
 * Builds a Gson JSON body from the bill time, number, payee and amount, and returns the single
 * String result of sending it through the injected API service.
 */
package unnamed;

public class BillRequestService {

    public final PaymentApiService api;

    public BillRequestService(PaymentApiService api) {
        this.api = api;
    }

    public io.reactivex.Single<String> requestBill(String billTime, String billNumber, String payeeId, double billDouble) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("billTime", billTime);
        json.addProperty("billNumber", billNumber);
        json.addProperty("payeeId", payeeId);
        // The amount is sent as text made by the shared amount format, not as a JSON number.
        json.addProperty("billAmount", PaymentFormats.AMOUNT_FORMAT.format(billDouble));
        return api.sendRequest(json);
    }

}
