package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.TariffResponse;

import i2.b.q;

import w2.r.c.j;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

/**
 * Takes no argument and loads tariffs from the personal data source.
 */
public final class GetTariffUseCase extends NoArgSingleUseCase<TariffResponse> {
    public final PersonalHomeRepository repository;

    public GetTariffUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * The class keeps no state but the repository, so each call asks the data source again.
     */
    @Override
    public q<TariffResponse> buildSingle() {
        return repository.personalDataSource.getTariffs();
    }
}
