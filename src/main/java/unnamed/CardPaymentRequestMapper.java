package unnamed;

import android.text.TextUtils;

import com.velvetec.ecomsdk.data.CardPaymentParams;

import i2.b.y.e;

import java.text.NumberFormat;

/**
 * Turns the signature emitted upstream into a card payment call. The call is built from the
 * transaction, the card details and the params.
 */
public final class CardPaymentRequestMapper implements e {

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
        // The input must be the signature String, and any other type fails the cast.
        String signature = (String) obj;
        PaymentClient client = this.interactor.client;
        String payeeId = this.transaction.payeeId;
        String cardNumber = this.cardDetails.cardNumber;
        String expirationDate = this.cardDetails.expirationDate;
        String cvv = this.cardDetails.cvv;
        double billAmount = this.transaction.bill.g;
        String attribute1 = this.params.getAttribute1();
        String attribute2 = this.params.getAttribute2();
        String attribute3 = this.params.getAttribute3();
        String attribute4 = this.params.getAttribute4();
        String billNumber = this.params.getBillNumber();
        String preAuth = this.params.getPreAuth();
        String description = this.params.getDescription();
        String originalBillCurrency = this.params.getOriginalBillCurrency();
        double originalBillAmount = this.params.getOriginalBillAmount();

        w0.e.d.t request = new w0.e.d.t();
        request.h("payeeId", payeeId);
        request.h("cardNumber", cardNumber);
        request.h("expirationDate", expirationDate);
        request.h("cvv2", cvv);
        NumberFormat amountFormat = AmountFormat.NUMBER_FORMAT;
        // Both amount fields use the shared AmountFormat.NUMBER_FORMAT, so they are formatted the
        // same way.
        request.h("billAmount", amountFormat.format(billAmount));
        // The bill currency is always "UAH". The params currency goes under originalCurrency.
        request.h("billCurrency", "UAH");
        // Optional fields are left out when they are null or empty. The description is sent as
        // contractNumber.
        if (!TextUtils.isEmpty(description)) {
            request.h("contractNumber", description);
        }
        if (!TextUtils.isEmpty(attribute1)) {
            request.h("attribute1", attribute1);
        }
        if (!TextUtils.isEmpty(attribute2)) {
            request.h("attribute2", attribute2);
        }
        if (!TextUtils.isEmpty(attribute3)) {
            request.h("attribute3", attribute3);
        }
        if (!TextUtils.isEmpty(attribute4)) {
            request.h("attribute4", attribute4);
        }
        if (!TextUtils.isEmpty(billNumber)) {
            request.h("billNumber", billNumber);
        }
        // billTime, signature, preauthFlag and originalCurrency are always added, even when null.
        request.h("billTime", this.billTime);
        request.h("signature", signature);
        request.h("preauthFlag", preAuth);
        request.h("originalCurrency", originalBillCurrency);
        request.h("originalBillAmount", amountFormat.format(originalBillAmount));
        return client.api.payByCard(request);
    }
}
