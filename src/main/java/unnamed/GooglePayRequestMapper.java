/*
 * RxJava Function that turns a request signature into the server call for a Google Pay payment.
 * apply takes the signature as its input and parses the token text held in the transaction's
 * cardNumber into a Gson JSON tree. It then builds a JSON body from the transaction, the
 * GooglePaymentParams and the bill time given at construction. Optional text fields are added only
 * when non-empty. The result is whatever payByGooglePay on the holder's client returns.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.velvetec.ecomsdk.data.GooglePaymentParams;

import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

public final class GooglePayRequestMapper implements Function {

    public final TokenInteractor gateway;
    public final CardPaymentTransaction transaction;
    public final GooglePaymentParams params;
    public final String billTime;

    public GooglePayRequestMapper(TokenInteractor gateway, CardPaymentTransaction transaction, GooglePaymentParams params, String billTime) {
        this.gateway = gateway;
        this.transaction = transaction;
        this.params = params;
        this.billTime = billTime;
    }

    @Override
    public final Object apply(final Object obj) {
        TokenInteractor gateway = this.gateway;
        CardPaymentTransaction transaction = this.transaction;
        GooglePaymentParams params = this.params;
        String billTime = this.billTime;
        // The input must be a String; any other type throws ClassCastException.
        String signature = (String) obj;
        ClientHolder clientHolder = gateway.holder;
        String payeeId = transaction.payeeId;
        // In this flow cardNumber is read as the Google Pay token, so it must hold JSON text.
        String gPayToken = transaction.cardNumber;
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

        // the Google Pay token is parsed leniently and sent as a JSON element
        StringReader reader = new StringReader(gPayToken);
        JsonElement element;
        try {
            JsonReader jsonReader = new JsonReader(reader);
            // The reader's lenient setting is saved, switched on for the parse, and restored in
            // finally, so loose JSON such as unquoted names is accepted.
            boolean lenient = jsonReader.isLenient();
            jsonReader.setLenient(true);
            try {
                element = com.google.gson.internal.Streams.parse(jsonReader);
            } catch (StackOverflowError e) {
                throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            } catch (OutOfMemoryError e) {
                throw new JsonParseException("Failed parsing JSON source: " + jsonReader + " to Json", e);
            } finally {
                jsonReader.setLenient(lenient);
            }
            // Text after the first value fails as unconsumed; for example {} {} is rejected here.
            // A document that parses to JsonNull skips this check.
            if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            // Syntax and number errors become JsonSyntaxException, and other read errors become
            // JsonIOException; all of them propagate out of apply.
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }

        // A missing holder fails here with NullPointerException, after the token has been parsed
        // and before any body is built.
        Objects.requireNonNull(clientHolder);

        JsonObject requestBody = new JsonObject();

        requestBody.addProperty("payeeId", payeeId);
        // The token goes in as a parsed JSON element, not as a string.
        requestBody.add("gPayToken", element);
        // Amounts are sent as text formatted by PaymentFormats.AMOUNT_FORMAT, not as JSON numbers.
        requestBody.addProperty("billAmount", PaymentFormats.AMOUNT_FORMAT.format(billAmount));

        if (!TextUtils.isEmpty(description)) {
            // The params description is sent under the key contractNumber.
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

        // billTime and signature are always added; a null value becomes a JSON null member.
        requestBody.addProperty("billTime", billTime);
        requestBody.addProperty("signature", signature);

        // preauthFlag and originalCurrency are added even when empty, unlike the optional fields
        // above. The bill currency is fixed to UAH.
        requestBody.addProperty("preauthFlag", preAuth);
        requestBody.addProperty("billCurrency", "UAH");
        requestBody.addProperty("originalCurrency", originalBillCurrency);
        // Always sent, so a zero original amount still goes out as formatted text.
        requestBody.addProperty("originalBillAmount", PaymentFormats.AMOUNT_FORMAT.format(originalBillAmount));

        return clientHolder.client.payByGooglePay(requestBody);
    }
}
