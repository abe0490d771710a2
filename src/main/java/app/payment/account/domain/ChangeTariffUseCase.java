/*
 * Submits a tariff change as a Completable. The whole ChangeTariffRequest goes unchanged to the
 * personal data source, so the caller sees only completion or an error.
 */
package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.account.ChangeTariffRequest;

import io.reactivex.Completable;

import app.common.usecase.arg.CompletableUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTariffUseCase extends CompletableUseCase {
    public final PersonalHomeRepository repository;

    public ChangeTariffUseCase(PersonalHomeRepository repository) {
        super();
        // A null repository fails at construction with an exception whose message names
        // personalHomeRepo, so buildCompletable can always dereference it.
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Completable buildCompletable(Object data) {
        ChangeTariffRequest request = (ChangeTariffRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        return repository.personalDataSource.changeTariff(request);
    }
}
