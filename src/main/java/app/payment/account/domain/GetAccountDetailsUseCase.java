/*
 * Loads details for one account, given its string id, from the personal data source as a Single.
 */
package app.payment.account.domain;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

public final class GetAccountDetailsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetAccountDetailsUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // Unlike the other single-argument use cases here, no null check follows this cast, so the
        // id reaches getAccountDetails as given.
        String id = (String) data;
        return repository.personalDataSource.getAccountDetails(id);
    }
}
