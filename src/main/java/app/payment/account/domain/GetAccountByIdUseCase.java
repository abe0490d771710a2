/*
 * Looks up one account by its string id through the personal data source and returns the
 * repository's Single unchanged.
 */
package app.payment.account.domain;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetAccountByIdUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetAccountByIdUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // The argument must be a String id, and a null id is rejected by the check below before
        // any repository call.
        String id = (String) data;
        Intrinsics.checkNotNullParameter(id, "data");
        return repository.personalDataSource.getAccount(id);
    }
}
