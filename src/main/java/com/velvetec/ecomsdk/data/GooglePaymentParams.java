package com.velvetec.ecomsdk.data;

import unnamed.PaymentParams;

/**
 * A payment made with a Google Pay token, on the parameters of the card or saved-card payment it
 * replaced.
 */
public class GooglePaymentParams extends PaymentParams {
    public GooglePaymentParams(PaymentParams paymentParams) {
        super(paymentParams);
    }
}
