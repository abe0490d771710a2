/*
 * Fetches the tariff response from the personal data source with no input and exposes it as a
 * typed Single of TariffResponse.
 */
package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.TariffResponse;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

public final class GetTariffUseCase extends NoArgSingleUseCase<TariffResponse> {
    public final PersonalHomeRepository repository;

    public GetTariffUseCase(PersonalHomeRepository repository) {
        super();
        // A null repository fails here, before any call to buildSingle can reach the data source.
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single<TariffResponse> buildSingle() {
        return repository.personalDataSource.getTariffs();
    }
}
