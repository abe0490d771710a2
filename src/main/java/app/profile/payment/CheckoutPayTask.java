package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutPayRequest;

import i2.b.q;

public class CheckoutPayTask extends SingleUseCase {
    public ServiceHolder api;

    public CheckoutPayTask(ServiceHolder api) {
        this.api = api;
    }

    @Override
    public q call(Object o) {
        // Non-IpayCheckoutPayRequest arguments throw ClassCastException; null passes the cast into
        // ipayCheckoutPay.
        IpayCheckoutPayRequest checkoutPayRequest = (IpayCheckoutPayRequest) o;
        return api.apiService.ipayCheckoutPay(checkoutPayRequest);
    }
}
