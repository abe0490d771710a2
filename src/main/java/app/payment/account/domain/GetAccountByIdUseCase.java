package app.payment.account.domain;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Fetches one account by its id string.
 */
public final class GetAccountByIdUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetAccountByIdUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Data must be a String id; any other type throws ClassCastException.
     */
    @Override
    public q buildSingle(Object data) {
        String id = (String) data;
        j.e(id, "data");
        return repository.personalDataSource.getAccount(id);
    }
}
