/*
 * Use case that passes a string argument to the service's string request and returns its RxJava
 * Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;

import io.reactivex.Single;

public class StringRequestTask extends SingleUseCase {
    public ServiceHolder api;

    public StringRequestTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-String argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        String pan = (String) o;
        return api.apiService.sendStringRequest(pan);
    }
}
