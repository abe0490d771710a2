package app.personal.location.usecase;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Lists the buildings on one street.
 */
public final class GetBuildingsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetBuildingsUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Takes a plain street id String, not a LocationRequest; any other type throws
     * ClassCastException.
     */
    @Override
    public q buildSingle(Object data) {
        String streetId = (String) data;
        j.e(streetId, "data");
        return repository.personalDataSource.getBuildings(streetId);
    }
}
