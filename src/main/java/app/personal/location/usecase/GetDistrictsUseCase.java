package app.personal.location.usecase;

import com.ralrimex.etg.ua.data.model.personal.location.LocationRequest;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Lists the districts of one region.
 */
public final class GetDistrictsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetDistrictsUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Shares LocationRequest with the street and address lookups, but reads only regionId;
     * district and city ids are ignored.
     */
    @Override
    public q buildSingle(Object data) {
        LocationRequest request = (LocationRequest) data;
        j.e(request, "data");
        return repository.personalDataSource.getDistricts(request.getRegionId());
    }
}
