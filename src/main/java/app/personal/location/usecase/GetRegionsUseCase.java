package app.personal.location.usecase;

import com.ralrimex.etg.ua.data.model.personal.location.RegionItemResponse;

import i2.b.q;

import java.util.List;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Lists all regions; unlike the other location lookups, it needs no request.
 */
public final class GetRegionsUseCase extends NoArgSingleUseCase<List<? extends RegionItemResponse>> {
    public final PersonalHomeRepository repository;

    public GetRegionsUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Nothing is cached in this class, so every call reaches the data source.
     */
    @Override
    public q<List<RegionItemResponse>> buildSingle() {
        return repository.personalDataSource.getRegions();
    }
}
