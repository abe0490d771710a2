package unnamed;

import com.velvetec.ecomsdk.data.GooglePaymentParams;

/**
 * The Google Pay service: the commission for a Google Pay token, then the payment with it.
 */
public interface GooglePayInteractor extends GooglePayApi, GooglePayService {
    void startGooglePay(GooglePayData googlePayData, PaymentCallback<CardPaymentTransaction> paymentCallback);

}
