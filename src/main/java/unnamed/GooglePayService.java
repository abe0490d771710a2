package unnamed;

import com.velvetec.ecomsdk.data.GooglePaymentParams;

/**
 * Pays a bill with a Google Pay token.
 */
public interface GooglePayService {
    void startPayment(CardPaymentTransaction transaction, GooglePaymentParams params, PaymentView3 paymentView);
}
