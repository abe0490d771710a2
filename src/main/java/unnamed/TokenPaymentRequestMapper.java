/*
 * RxJava Function that turns a request signature into a pay-by-token server call. apply takes the
 * saved-card token and mask from TokenPaymentParams, and the payee and amount from the
 * transaction. It then picks one of two request shapes by the card's CVV. A body with cvv2 goes to
 * payByTokenWithCvv; when the CVV equals the fixed literal, a body without cvv2 goes to
 * payByToken. Both bodies fix the bill currency to UAH, add optional text fields only when
 * non-empty, and always carry billTime, signature, preauthFlag and originalCurrency.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.velvetec.ecomsdk.data.TokenPaymentParams;

import io.reactivex.functions.Function;

import java.util.Objects;


public final class TokenPaymentRequestMapper implements Function {

    public final TokenInteractor gateway;
    public final TokenPaymentTransaction transaction;
    public final TokenPaymentParams params;
    public final String billTime;

    public TokenPaymentRequestMapper(TokenInteractor gateway, TokenPaymentTransaction transaction, TokenPaymentParams params, String billTime) {
        this.gateway = gateway;
        this.transaction = transaction;
        this.params = params;
        this.billTime = billTime;
    }

    @Override
    public final Object apply(final Object obj) {
        TokenInteractor gateway = this.gateway;
        BasePaymentTransaction transaction = this.transaction;
        TokenPaymentParams params = this.params;
        String billTime = this.billTime;
        // The input must be a String; any other type throws ClassCastException.
        String signature = (String) obj;
        // A null gateway fails here, before the card is read.
        Objects.requireNonNull(gateway);
        // The transaction must have a card. A null CVV is not equal to the literal, so it takes
        // the cvv2 branch and is sent as a JSON null.
        String cvv = transaction.card.cvv;
        // the placeholder CVV "ff°" sends the request without cvv2
        if (!TextUtils.equals(cvv, "ff°")) {
            ClientHolder clientHolder = gateway.holder;
            String payeeId = transaction.payeeId;
            String cardMask = params.getCardMask();
            String tokenData = params.getToken();
            double billAmount = transaction.bill.amount;
            String description = params.getDescription();
            String attribute1 = params.getAttribute1();
            String attribute2 = params.getAttribute2();
            String attribute3 = params.getAttribute3();
            String attribute4 = params.getAttribute4();
            String billNumber = params.getBillNumber();
            String preAuth = params.getPreAuth();
            String originalBillCurrency = params.getOriginalBillCurrency();
            double originalBillAmount = params.getOriginalBillAmount();

            // A null holder fails here, before any request body exists.
            Objects.requireNonNull(clientHolder);
            JsonObject requestBody = new JsonObject();

            requestBody.addProperty("payeeId", payeeId);
            // The masked number and token come from params, not from the transaction's card.
            requestBody.addProperty("cardNumberMasked", cardMask);
            requestBody.addProperty("tokenData", tokenData);
            // The CVV text is sent exactly as given.
            requestBody.addProperty("cvv2", cvv);
            // Amounts are sent as text from PaymentFormats.AMOUNT_FORMAT, not as JSON numbers.
            requestBody.addProperty("billAmount", PaymentFormats.AMOUNT_FORMAT.format(billAmount));
            requestBody.addProperty("billCurrency", "UAH");

            if (!TextUtils.isEmpty(description)) {
                // The description travels under the key contractNumber.
                requestBody.addProperty("contractNumber", description);
            }

            if (!TextUtils.isEmpty(attribute1)) {
                requestBody.addProperty("attribute1", attribute1);
            }

            if (!TextUtils.isEmpty(attribute2)) {
                requestBody.addProperty("attribute2", attribute2);
            }

            if (!TextUtils.isEmpty(attribute3)) {
                requestBody.addProperty("attribute3", attribute3);
            }

            if (!TextUtils.isEmpty(attribute4)) {
                requestBody.addProperty("attribute4", attribute4);
            }

            if (!TextUtils.isEmpty(billNumber)) {
                requestBody.addProperty("billNumber", billNumber);
            }
            // billTime and signature are always set; a null value becomes a JSON null member.
            requestBody.addProperty("billTime", billTime);
            requestBody.addProperty("signature", signature);

            // preauthFlag and originalCurrency are added even when empty.
            requestBody.addProperty("preauthFlag", preAuth);
            requestBody.addProperty("originalCurrency", originalBillCurrency);
            // In this branch originalBillAmount is always sent, including zero.
            requestBody.addProperty("originalBillAmount", PaymentFormats.AMOUNT_FORMAT.format(originalBillAmount));

            // The cvv2 body goes to payByTokenWithCvv, and that call's result is returned
            // unchanged.
            return clientHolder.client.payByTokenWithCvv(requestBody);

        } else {
            // This branch sends the same fields as the other one, except that cvv2 is left out and
            // originalBillAmount is conditional.
            ClientHolder clientHolder = gateway.holder;

            String payeeId = transaction.payeeId;
            String cardMask = params.getCardMask();
            String tokenData = params.getToken();
            double billAmount = transaction.bill.amount;
            String description = params.getDescription();
            String attribute1 = params.getAttribute1();
            String attribute2 = params.getAttribute2();
            String attribute3 = params.getAttribute3();
            String attribute4 = params.getAttribute4();
            String billNumber = params.getBillNumber();
            String preAuth = params.getPreAuth();
            String originalBillCurrency = params.getOriginalBillCurrency();
            double originalBillAmount = params.getOriginalBillAmount();


            Objects.requireNonNull(clientHolder);
            JsonObject requestBody = new JsonObject();

            requestBody.addProperty("payeeId", payeeId);
            requestBody.addProperty("cardNumberMasked", cardMask);
            requestBody.addProperty("tokenData", tokenData);
            requestBody.addProperty("billAmount", PaymentFormats.AMOUNT_FORMAT.format(billAmount));
            requestBody.addProperty("billCurrency", "UAH");

            if (!TextUtils.isEmpty(description)) {
                requestBody.addProperty("contractNumber", description);
            }

            if (!TextUtils.isEmpty(attribute1)) {
                requestBody.addProperty("attribute1", attribute1);
            }

            if (!TextUtils.isEmpty(attribute2)) {
                requestBody.addProperty("attribute2", attribute2);
            }

            if (!TextUtils.isEmpty(attribute3)) {
                requestBody.addProperty("attribute3", attribute3);
            }

            if (!TextUtils.isEmpty(attribute4)) {
                requestBody.addProperty("attribute4", attribute4);
            }

            if (!TextUtils.isEmpty(billNumber)) {
                requestBody.addProperty("billNumber", billNumber);
            }
            requestBody.addProperty("billTime", billTime);
            requestBody.addProperty("signature", signature);

            requestBody.addProperty("preauthFlag", preAuth);
            requestBody.addProperty("originalCurrency", originalBillCurrency);
            // A zero original amount leaves the key out. For example, 0.0 omits
            // originalBillAmount, while 12.5 sends it formatted.
            if (originalBillAmount != 0.0D) {
                requestBody.addProperty("originalBillAmount", PaymentFormats.AMOUNT_FORMAT.format(originalBillAmount));
            }

            // The body without cvv2 goes to payByToken, and that call's result is returned
            // unchanged.
            return clientHolder.client.payByToken(requestBody);
        }
    }
}
