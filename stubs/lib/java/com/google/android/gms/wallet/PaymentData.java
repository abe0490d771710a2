// Stand-in for Google Pay's client library (play-services-wallet, not served here): see Wallet.
package com.google.android.gms.wallet;

import android.content.Intent;

/**
 * The payment sheet's answer as JSON; it travels in the result intent as a string extra.
 */
public class PaymentData {
    static final String EXTRA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    PaymentData(String json) {
        this.json = json;
    }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
