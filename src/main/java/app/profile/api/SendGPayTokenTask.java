/*
 * Use case that sends a payment-token request argument to the service's token call and returns its
 * RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.SendGPayTokenRequest;

import io.reactivex.Single;

public class SendGPayTokenTask extends SingleUseCase {

    public ServiceHolder api;

    public SendGPayTokenTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-SendGPayTokenRequest argument throws ClassCastException; null passes the cast
     * unchanged.
     */
    @Override
    public Single call(Object o) {
        SendGPayTokenRequest sendGPayTokenRequest = (SendGPayTokenRequest) o;
        return api.apiService.sendGPayToken(sendGPayTokenRequest);
    }
}
