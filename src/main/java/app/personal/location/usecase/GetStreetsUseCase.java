/*
 * Lists the streets within a region and district. Both ids come from a LocationRequest and are
 * passed to the personal data source, which yields a Single.
 */
package app.personal.location.usecase;

import com.ralrimex.etg.ua.data.model.personal.location.LocationRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetStreetsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetStreetsUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        LocationRequest request = (LocationRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        // Region id goes before district id, matching the parameter order of getStreets.
        return repository.personalDataSource.getStreets(request.getRegionId(), request.getDistrictId());
    }
}
