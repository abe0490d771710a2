/*
 * Turns a signature string into a card payment request and sends it through the client's
 * payByCard. The request is built as a Gson JsonObject. The payee and bill amount come from the
 * transaction, the card number, expiry and CVV from the card details, and the optional attributes,
 * description, bill number and original bill data from the params. Every input except the
 * signature is fixed at construction, so repeated apply calls differ only in the signature they
 * carry.
 */
package unnamed;

import android.text.TextUtils;

import com.velvetec.ecomsdk.data.CardPaymentParams;

import io.reactivex.functions.Function;

import java.text.NumberFormat;

public final class CardPaymentRequestMapper implements Function {

    public final TokenInteractor interactor;
    public final CardPaymentTransaction2 transaction;
    public final CardDetails cardDetails;
    public final CardPaymentParams params;
    public final String billTime;

    public CardPaymentRequestMapper(
            TokenInteractor interactor,
            CardPaymentTransaction2 cardPaymentTransaction2,
            CardDetails cardDetails, CardPaymentParams cardPaymentParams,
            String billTime) {
        this.interactor = interactor;
        this.transaction = cardPaymentTransaction2;
        this.cardDetails = cardDetails;
        this.params = cardPaymentParams;
        this.billTime = billTime;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming item is the request signature. apply returns whatever payByCard returns for
        // the finished request.
        String signature = (String) obj;
        ClientHolder client = this.interactor.holder;
        String payeeId = this.transaction.payeeId;
        String cardNumber = this.cardDetails.cardNumber;
        String expirationDate = this.cardDetails.expirationDate;
        String cvv = this.cardDetails.cvv;
        double billAmount = this.transaction.bill.amount;
        String attribute1 = this.params.getAttribute1();
        String attribute2 = this.params.getAttribute2();
        String attribute3 = this.params.getAttribute3();
        String attribute4 = this.params.getAttribute4();
        String billNumber = this.params.getBillNumber();
        String preAuth = this.params.getPreAuth();
        String description = this.params.getDescription();
        String originalBillCurrency = this.params.getOriginalBillCurrency();
        double originalBillAmount = this.params.getOriginalBillAmount();

        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("payeeId", payeeId);
        request.addProperty("cardNumber", cardNumber);
        request.addProperty("expirationDate", expirationDate);
        request.addProperty("cvv2", cvv);
        // Both the bill amount and the original bill amount are sent as text in the shared
        // AMOUNT_FORMAT, not as JSON numbers.
        NumberFormat amountFormat = PaymentFormats.AMOUNT_FORMAT;
        request.addProperty("billAmount", amountFormat.format(billAmount));
        // The bill currency is always the fixed "UAH" code, whatever the params hold.
        request.addProperty("billCurrency", "UAH");
        // TextUtils.isEmpty is true for null as well as "", so the description and each attribute
        // or bill number that is missing or blank is left out of the request entirely. For
        // example, an empty description produces no contractNumber key.
        if (!TextUtils.isEmpty(description)) {
            request.addProperty("contractNumber", description);
        }
        if (!TextUtils.isEmpty(attribute1)) {
            request.addProperty("attribute1", attribute1);
        }
        if (!TextUtils.isEmpty(attribute2)) {
            request.addProperty("attribute2", attribute2);
        }
        if (!TextUtils.isEmpty(attribute3)) {
            request.addProperty("attribute3", attribute3);
        }
        if (!TextUtils.isEmpty(attribute4)) {
            request.addProperty("attribute4", attribute4);
        }
        if (!TextUtils.isEmpty(billNumber)) {
            request.addProperty("billNumber", billNumber);
        }
        // Unlike the optional fields above, billTime, signature, the preauth flag and the original
        // currency and amount are always added. A null string value becomes a JSON null.
        request.addProperty("billTime", this.billTime);
        request.addProperty("signature", signature);
        request.addProperty("preauthFlag", preAuth);
        request.addProperty("originalCurrency", originalBillCurrency);
        request.addProperty("originalBillAmount", amountFormat.format(originalBillAmount));
        return client.client.payByCard(request);
    }
}
