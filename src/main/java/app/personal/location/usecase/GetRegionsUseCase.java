/*
 * Fetches all regions as a Single list of RegionItemResponse, with no input needed, unlike the
 * district, street and address lookups that take ids.
 */
package app.personal.location.usecase;

import com.ralrimex.etg.ua.data.model.personal.location.RegionItemResponse;

import io.reactivex.Single;

import java.util.List;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetRegionsUseCase extends NoArgSingleUseCase<List<RegionItemResponse>> {
    public final PersonalHomeRepository repository;

    public GetRegionsUseCase(PersonalHomeRepository repository) {
        super();
        // A null repository is rejected here with an exception naming personalHomeRepo.
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single<List<RegionItemResponse>> buildSingle() {
        return repository.personalDataSource.getRegions();
    }
}
