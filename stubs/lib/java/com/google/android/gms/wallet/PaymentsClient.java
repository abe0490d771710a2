// Stand-in for Google Pay's client library (play-services-wallet, not served here): see Wallet.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers from the test hooks in Wallet: not ready to pay, and a payment sheet that the user
 * cancels (a failed task), unless a test has set them.
 */
public class PaymentsClient {
    public PaymentsClient(Activity activity, Wallet.WalletOptions options) {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(Wallet.readyToPay);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String token = Wallet.nextPaymentToken;
        Wallet.nextPaymentToken = null;
        if (token == null) {
            return Tasks.forCanceled();
        }
        try {
            JSONObject data = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("paymentMethodData", new JSONObject()
                            .put("type", "CARD")
                            .put("tokenizationData", new JSONObject()
                                    .put("type", "PAYMENT_GATEWAY")
                                    .put("token", token)));
            return Tasks.forResult(new PaymentData(data.toString()));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }
}
