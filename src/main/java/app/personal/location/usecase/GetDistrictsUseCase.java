/*
 * Lists the districts of one region, reading only the region id from a LocationRequest and
 * forwarding it to the personal data source.
 */
package app.personal.location.usecase;

import com.ralrimex.etg.ua.data.model.personal.location.LocationRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetDistrictsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetDistrictsUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        LocationRequest request = (LocationRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        // The same LocationRequest type also feeds the street and address lookups, which read
        // district and city ids as well; here only the region id matters.
        return repository.personalDataSource.getDistricts(request.getRegionId());
    }
}
