/*
 * Resolves an address from region, district and city ids taken from a LocationRequest, asking the
 * personal data source and returning its Single.
 */
package app.personal.location.usecase;

import com.ralrimex.etg.ua.data.model.personal.location.LocationRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetAddressUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetAddressUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        LocationRequest request = (LocationRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        // Only regionId, districtId and cityId are read from the request; anything else it carries
        // is ignored by this lookup.
        return repository.personalDataSource.getAddress(request.getRegionId(), request.getDistrictId(), request.getCityId());
    }
}
