/*
 * No-argument use case that fetches the profile through getProfile, typed as an update-profile
 * response Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.noarg.NoArgSingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.UpdateProfileResponse;

import io.reactivex.Single;

public class UpdateProfileResponseTask extends NoArgSingleUseCase<UpdateProfileResponse> {
    public ServiceHolder api;

    public UpdateProfileResponseTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * Each call invokes getProfile again; it takes no input, unlike UpdateProfileTask.
     */
    @Override
    public Single<UpdateProfileResponse> buildSingle() {
        return api.apiService.getProfile();
    }
}
