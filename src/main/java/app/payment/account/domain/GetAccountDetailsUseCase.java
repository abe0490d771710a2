package app.payment.account.domain;

import i2.b.q;

import w2.r.c.j;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

/**
 * Fetches details for one account by id.
 */
public final class GetAccountDetailsUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetAccountDetailsUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Casting null succeeds in Java, so a null data reaches getAccountDetails as a null id.
     */
    @Override
    public q buildSingle(Object data) {
        String id = (String) data;
        return repository.personalDataSource.getAccountDetails(id);
    }
}
