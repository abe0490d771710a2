package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.account.ChangeTariffRequest;

import i2.b.b;

import app.common.usecase.arg.CompletableUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Sends a tariff change through the personal data source held by the repository.
 */
public final class ChangeTariffUseCase extends CompletableUseCase {
    public final PersonalHomeRepository repository;

    public ChangeTariffUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Data of any type other than ChangeTariffRequest throws ClassCastException here.
     */
    @Override
    public b buildCompletable(Object data) {
        ChangeTariffRequest request = (ChangeTariffRequest) data;
        j.e(request, "data");
        return repository.personalDataSource.changeTariff(request);
    }
}
