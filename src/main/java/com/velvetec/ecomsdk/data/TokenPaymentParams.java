/*
 * Adds the saved card's mask and token to PaymentParams, and the constructor sets both. The three
 * Google Pay flags are not constructor arguments, so they start false. A caller has to assign them
 * directly on the public fields after construction.
 */
package com.velvetec.ecomsdk.data;

import com.velvetec.ecomsdk.util.Constant;

import unnamed.PaymentParams;

/**
 * A payment with a saved card (TokenPaymentActivity's "PAYMENT_DATA"): the card's mask shown to
 * the payer and the token the gateway charges.
 */
public class TokenPaymentParams extends PaymentParams {
    /**
     * Stored exactly as given; the constructor accepts null or empty without checking.
     */
    public String cardMask;
    public String token;
    /**
     * Stays false until assigned, like the other flags below.
     */
    public boolean googlePayEnabled;
    public boolean onlyGooglePay;
    public boolean testEnvironment;

    public TokenPaymentParams(String payeeId, String billNumber, boolean preAuth,
                              @Constant.BillCurrency String billCurrency, String attribute1,
                              String attribute2, String attribute3, String attribute4,
                              double billAmount, String cardMask, String token, String description) {
        super(payeeId, billNumber, preAuth, billCurrency, attribute1, attribute2, attribute3, attribute4,
                billAmount, description);
        this.cardMask = cardMask;
        this.token = token;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getToken() {
        return token;
    }

    public boolean isGooglePayEnabled() {
        return googlePayEnabled;
    }

    public boolean isOnlyGooglePay() {
        return onlyGooglePay;
    }

    public boolean isTestEnvironment() {
        return testEnvironment;
    }
}
