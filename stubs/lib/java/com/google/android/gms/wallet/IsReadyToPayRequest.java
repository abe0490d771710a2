// Stand-in for Google Pay's client library (play-services-wallet, not served here): see Wallet.
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {
    private IsReadyToPayRequest() {
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest();
    }
}
