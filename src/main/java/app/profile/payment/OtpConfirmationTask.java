/*
 * Use case that sends a one-time-code confirmation request to the service's ipay confirm call and
 * returns its Single.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayOtpConfirmationRequest;

import io.reactivex.Single;

public class OtpConfirmationTask extends SingleUseCase {

    public final ServiceHolder api;

    public OtpConfirmationTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-IpayOtpConfirmationRequest argument throws ClassCastException; null passes the cast
     * unchanged.
     */
    @Override
    public Single call(Object o) {
        IpayOtpConfirmationRequest request = (IpayOtpConfirmationRequest) o;
        return api.apiService.ipayConfirmOtp(request);
    }
}
