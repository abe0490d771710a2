/*
 * Use case that sends an ipay delete-card request to the service and returns its Single, separate
 * from DeleteCardTask.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayDeleteCardRequest;

import io.reactivex.Single;

public class DeleteIpayCardTask extends SingleUseCase {

    public final ServiceHolder api;

    public DeleteIpayCardTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-IpayDeleteCardRequest argument throws ClassCastException; null passes the cast
     * unchanged.
     */
    @Override
    public Single call(Object o) {
        IpayDeleteCardRequest cardRequest = (IpayDeleteCardRequest) o;
        return api.apiService.ipayDeleteCard(cardRequest);
    }

}
