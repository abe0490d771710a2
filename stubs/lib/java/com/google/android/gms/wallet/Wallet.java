// Stand-in for Google Pay's client library (com.google.android.gms:play-services-wallet), which the
// package registries here do not serve: only the members the app calls. It answers "not ready to
// pay" and a cancelled payment sheet, unless a test has set readyToPay / nextPaymentToken below.
package com.google.android.gms.wallet;

import android.app.Activity;

/**
 * Entry point of the Google Pay client. The two static fields are the stand-in's test hooks.
 */
public final class Wallet {
    /** Test hook: whether isReadyToPay answers true (false unless a test sets it). */
    public static volatile boolean readyToPay;

    /**
     * Test hook: the token the next payment sheet returns (its tokenizationData.token); null means
     * the user cancels the sheet. Used up by one payment.
     */
    public static volatile String nextPaymentToken;

    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity, options);
    }

    public static final class WalletOptions {
        public static final class Builder {
            public Builder setEnvironment(int environment) {
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions();
            }
        }
    }
}
