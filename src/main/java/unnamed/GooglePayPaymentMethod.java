package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The card method offered to Google Pay: Visa and MasterCard, by card or device token.
 */
public class GooglePayPaymentMethod {
    public JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject parameters = new JSONObject()
                .put("allowedAuthMethods", new JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
                .put("allowedCardNetworks", new JSONArray().put("VISA").put("MASTERCARD"));
        return new JSONObject().put("type", "CARD").put("parameters", parameters);
    }
}
