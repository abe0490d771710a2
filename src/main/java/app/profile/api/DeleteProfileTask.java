/*
 * Use case that turns a delete-profile request argument into the service's delete-profile call,
 * returned as an RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.DeleteProfileRequest;

import io.reactivex.Single;

public class DeleteProfileTask extends SingleUseCase {
    public ServiceHolder api;

    public DeleteProfileTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-DeleteProfileRequest argument throws ClassCastException; null passes the cast
     * unchanged.
     */
    @Override
    public Single call(Object o) {
        DeleteProfileRequest deleteProfileRequest = (DeleteProfileRequest) o;
        return api.apiService.deleteProfile(deleteProfileRequest);
    }
}
