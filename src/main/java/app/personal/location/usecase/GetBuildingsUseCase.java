/*
 * Lists the buildings on one street, taking the street id as a plain String and returning the
 * personal data source's Single.
 */
package app.personal.location.usecase;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetBuildingsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetBuildingsUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // A non-String argument fails with ClassCastException here, and null is caught by the
        // following check.
        String streetId = (String) data;
        Intrinsics.checkNotNullParameter(streetId, "data");
        return repository.personalDataSource.getBuildings(streetId);
    }
}
