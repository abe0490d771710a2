/*
 * Runs Google Pay through the Wallet PaymentsClient in two stages. checkReadyToPay must come
 * first: it creates the payment method and client, sends an isReadyToPay query, and passes the
 * answer to a ReadyToPayListener on the main thread. loadPaymentData then opens the payment sheet,
 * but only while readyToPay is true. The host must forward activity results to onActivityResult.
 * That method pulls the gateway token out of the returned PaymentData and passes either the token
 * or an error to the GooglePayListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.WalletConstants;

public class GooglePayController {

    /**
     * This class only reads this flag. loadPaymentData does nothing while it holds its default,
     * false.
     */
    public boolean readyToPay;
    public GooglePayPaymentMethod paymentMethod;
    /**
     * Created by checkReadyToPay, which therefore has to run before loadPaymentData.
     */
    public PaymentsClient paymentsClient;
    /**
     * Chooses between the production and test Wallet environments each time the client is built.
     */
    public final boolean production;
    public final GooglePayListener listener;

    public GooglePayController(boolean production, GooglePayListener listener) {
        this.production = production;
        this.listener = listener;
    }

    /**
     * Each call builds a new payment method and client, replacing any earlier ones.
     */
    public void checkReadyToPay() {

        paymentMethod = new GooglePayPaymentMethod();
        Activity activity = listener.getActivity();
        com.google.android.gms.wallet.Wallet.WalletOptions.Builder optionsBuilder = new com.google.android.gms.wallet.Wallet.WalletOptions.Builder();
        // selects the wallet environment
        optionsBuilder.setEnvironment(production ? WalletConstants.ENVIRONMENT_PRODUCTION : WalletConstants.ENVIRONMENT_TEST);
        com.google.android.gms.wallet.Wallet.WalletOptions options = optionsBuilder.build();
        paymentsClient = new PaymentsClient(activity, options);

        GooglePayPaymentMethod paymentMethod = this.paymentMethod;
        JSONObject isReadyToPayJson = null;
        try {
            isReadyToPayJson = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0);
            // The readiness query lists a single allowed method: the base card method, without any
            // tokenization settings.
            JSONArray allowedPaymentMethods = new JSONArray().put(paymentMethod.getBaseCardPaymentMethod());
            isReadyToPayJson.put("allowedPaymentMethods", allowedPaymentMethods);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IsReadyToPayRequest paymentDataRequest = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());

        com.google.android.gms.tasks.Task task =
                paymentsClient.isReadyToPay(
                        paymentDataRequest);

        // The answer arrives asynchronously; ReadyToPayListener receives this controller so it can
        // act on the result.
        ReadyToPayListener completeListener = new ReadyToPayListener(this);
        com.google.android.gms.tasks.Task taskImpl = (com.google.android.gms.tasks.Task) task;
        // MAIN_THREAD makes the completion callback run on the UI thread.
        taskImpl.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, completeListener);
    }

    public void loadPaymentData() {
        // Returns without any effect unless readyToPay is true.
        if (readyToPay) {
            GooglePayPaymentMethod paymentMethod = this.paymentMethod;
            JSONObject paymentDataRequestJson = null;
            try {
                paymentDataRequestJson = new JSONObject()
                        .put("apiVersion", 2)
                        .put("apiVersionMinor", 0);
                JSONArray allowedPaymentMethods = new JSONArray();
                JSONObject cardPaymentMethod = paymentMethod.getBaseCardPaymentMethod();
                JSONObject tokenizationSpecification = new JSONObject();
                // Unlike the readiness query, the card method here carries a PAYMENT_GATEWAY
                // tokenization specification, so the returned data holds a token for the named
                // gateway.
                tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
                tokenizationSpecification.put("parameters",
                        new JSONObject().put("gateway", "portmonecom").put("gatewayMerchantId", "MERCHANT_ID_PLACEHOLDER"));
                cardPaymentMethod.put("tokenizationSpecification", tokenizationSpecification);
                paymentDataRequestJson.put("allowedPaymentMethods", allowedPaymentMethods.put(cardPaymentMethod));
                JSONObject transactionInfo = new JSONObject();
                transactionInfo.put("totalPrice", "1.00");
                // The ESTIMATED status marks totalPrice as not final.
                transactionInfo.put("totalPriceStatus", "ESTIMATED");
                transactionInfo.put("currencyCode", "UAH");
                paymentDataRequestJson.put("transactionInfo", transactionInfo);
                paymentDataRequestJson.put("merchantInfo", new JSONObject().put("merchantId", "MERCHANT_ID_PLACEHOLDER"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            com.google.android.gms.wallet.PaymentDataRequest request =
                    com.google.android.gms.wallet.PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
            // resolveTask shows the payment sheet for the listener's activity. The outcome comes
            // back through that activity's onActivityResult with request code 113.
            com.google.android.gms.wallet.AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), listener.getActivity(), 113);
        }
    }

    /**
     * Returns true only after handling an OK result for request code 113. Any other request code,
     * and any non-OK result for 113, returns false.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 113/*LOAD_PAYMENT_DATA_REQUEST_CODE*/) {
            if (resultCode == Activity.RESULT_OK) {
                String customerJson = null;
                if (data != null) {
                    com.google.android.gms.wallet.PaymentData paymentData = com.google.android.gms.wallet.PaymentData.getFromIntent(data);
                    if (paymentData != null) {
                        customerJson = paymentData.toJson();
                    }
                }
                try {
                    // token contains the payment information
                    JSONObject paymentMethodData = new JSONObject(customerJson).getJSONObject("paymentMethodData");
                    JSONObject tokenizationData = paymentMethodData.getJSONObject("tokenizationData");
                    String token = tokenizationData.getString("token");

                    listener.onTokenReceived(token);
                } catch (JSONException e) {
                    listener.onError(e);
                }
                return true;
            }
            // Every non-OK result for this request code, including RESULT_CANCELED, is reported as
            // an IllegalStateException with the text Pay canceled.
            listener.onError(new IllegalStateException("Pay canceled"));
        }
        return false;
    }

    /**
     * Host callbacks: the host supplies the Activity used for both the client and the payment
     * sheet, and receives the token, errors and readiness.
     */
    public interface GooglePayListener {

        Activity getActivity();

        void onTokenReceived(String token);

        void onError(Throwable throwable);

        void onReadyToPay(boolean isReadyToPay);

    }
}
