/*
 * Fetches an account's consumption over a date range as a Single. It unpacks an
 * AccountConsumptionRequest into its id, from date and to date, and passes them to the
 * repository's personal data source.
 */
package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class AccountConsumptionUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public AccountConsumptionUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // Any argument that is not an AccountConsumptionRequest fails here with
        // ClassCastException. A null passes the cast and is rejected by the next check.
        AccountConsumptionRequest request = (AccountConsumptionRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        return repository.personalDataSource.getAccountConsumption(request.getId(), request.getFromDate(), request.getToDate());
    }
}
