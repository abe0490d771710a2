/*
 * Has one method: process takes the transaction, the card parameters, expiry and CVV, and reports
 * through the callback.
 */
package unnamed;

import com.velvetec.ecomsdk.data.CardPaymentParams;

/**
 * The card payment service.
 */
public interface CardPaymentContract {
    void process(CardPaymentTransaction2 transaction, CardPaymentParams params, String expirationDate, String cvv, ResultCallback view);
}
