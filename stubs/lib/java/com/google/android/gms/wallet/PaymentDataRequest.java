// Stand-in for Google Pay's client library (play-services-wallet, not served here): see Wallet.
package com.google.android.gms.wallet;

public class PaymentDataRequest {
    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest();
    }
}
