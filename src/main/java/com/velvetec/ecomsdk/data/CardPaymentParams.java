/*
 * Adds three Google Pay flags to PaymentParams for payments with a typed-in card. The constructor
 * passes everything else to the parent and does not touch the flags, so they start false. A caller
 * has to assign them on the public fields after construction.
 */
package com.velvetec.ecomsdk.data;

import com.velvetec.ecomsdk.util.Constant;

import unnamed.PaymentParams;

/**
 * A payment with a card the payer types in (CardPaymentActivity's "PAYMENT_DATA"). Google Pay is
 * offered beside the card only when enabled.
 */
public class CardPaymentParams extends PaymentParams {
    /**
     * Stays false unless assigned; the getters below only read these fields.
     */
    public boolean googlePayEnabled;
    public boolean onlyGooglePay;
    public boolean googleTestEnvironment;

    public CardPaymentParams(String payeeId, String billNumber, boolean preAuth,
                             @Constant.BillCurrency String billCurrency, String attribute1,
                             String attribute2, String attribute3, String attribute4,
                             double billAmount, String description) {
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4,
                billAmount, description);
    }

    public boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    public boolean isOnlyGooglePay() {
        return onlyGooglePay;
    }

    public boolean isGoogleTestEnvironment() {
        return googleTestEnvironment;
    }
}
