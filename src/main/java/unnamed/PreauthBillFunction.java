/*
 * Builds the preauthorisation request from the card, the saving parameters and the bill time, adds
 * the signature it receives as its input, and returns what component.orderHolder.orderData.preauth
 * gives back for that request.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.SaveCardParams;

import io.reactivex.functions.Function;

/**
 * Turns the signature of the card saving bill into the preauthorised card payment.
 */
public final class PreauthBillFunction implements Function {
    public final PaymentComponent component;
    public final SaveCardParams params;
    public final CardDetails card;
    public final String billTime;

    public PreauthBillFunction(PaymentComponent component, SaveCardParams params, CardDetails card, String billTime) {
        this.component = component;
        this.params = params;
        this.card = card;
        this.billTime = billTime;
    }

    @Override
    public Object apply(Object obj) {
        JsonObject request = new JsonObject();
        request.addProperty("payeeId", params.getPayeeId());
        request.addProperty("cardNumber", card.cardNumber);
        request.addProperty("expirationDate", card.expirationDate);
        request.addProperty("cvv2", card.cvv);
        // The bill is fixed at 1.00 in UAH, written as "1.00" by the shared US-locale two-decimal
        // format.
        request.addProperty("billAmount", PaymentFormats.AMOUNT_FORMAT.format(1.0));
        request.addProperty("billCurrency", "UAH");
        request.addProperty("billNumber", params.getBillNumber());
        // contractNumber is sent only when the description is neither null nor empty.
        if (!android.text.TextUtils.isEmpty(params.getDescription())) {
            request.addProperty("contractNumber", params.getDescription());
        }
        request.addProperty("billTime", billTime);
        // The input must be the signature string; an input of any other type fails the cast with a
        // ClassCastException.
        request.addProperty("signature", (String) obj);
        request.addProperty("preauthFlag", "Y");
        return component.orderHolder.orderData.preauth(request);
    }
}
