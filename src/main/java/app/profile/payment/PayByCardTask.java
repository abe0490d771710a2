/*
 * Use case that sends a pay-by-card request argument to the service's ipay payment call and
 * returns its Single.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardRequest;

import io.reactivex.Single;

public class PayByCardTask extends SingleUseCase {

    public final ServiceHolder api;

    public PayByCardTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-IpayByCardRequest argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        IpayByCardRequest request = (IpayByCardRequest) o;
        return api.apiService.ipayPayByCard(request);
    }

}
