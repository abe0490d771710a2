/*
 * Use case that sends a checkout-pay request argument to the service's ipay checkout call and
 * returns its RxJava Single.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutPayRequest;

import io.reactivex.Single;

public class CheckoutPayTask extends SingleUseCase {
    public ServiceHolder api;

    public CheckoutPayTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-IpayCheckoutPayRequest argument throws ClassCastException; null passes the cast
     * unchanged.
     */
    @Override
    public Single call(Object o) {
        IpayCheckoutPayRequest checkoutPayRequest = (IpayCheckoutPayRequest) o;
        return api.apiService.ipayCheckoutPay(checkoutPayRequest);
    }
}
