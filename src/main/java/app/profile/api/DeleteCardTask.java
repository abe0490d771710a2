/*
 * Use case that turns a delete-card request argument into the service's delete-card call, returned
 * as an RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.DeleteCardRequest;

import io.reactivex.Single;

public class DeleteCardTask extends SingleUseCase {
    public ServiceHolder api;

    public DeleteCardTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-DeleteCardRequest argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        DeleteCardRequest deleteCardRequest = (DeleteCardRequest) o;
        return api.apiService.deleteCard(deleteCardRequest);
    }
}
