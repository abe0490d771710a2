/*
 * Use case that sends an update-profile request argument to the service's update-profile call and
 * returns its Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileRequest;

import io.reactivex.Single;

public class UpdateProfileTask extends SingleUseCase {
    public ServiceHolder api;

    public UpdateProfileTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-UpdateProfileRequest argument throws ClassCastException; null passes the cast
     * unchanged.
     */
    @Override
    public Single call(Object o) {
        UpdateProfileRequest updateProfileRequest = (UpdateProfileRequest) o;
        return api.apiService.updateProfile(updateProfileRequest);
    }
}
