package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.Account;

import i2.b.q;

import java.util.List;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Takes no argument and lists the accounts from the personal data source.
 */
public final class GetAccountsUseCase extends NoArgSingleUseCase<List<? extends Account>> {
    public final PersonalHomeRepository repository;

    public GetAccountsUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Nothing is cached in this class, so each call reaches the data source again.
     */
    @Override
    public q<List<Account>> buildSingle() {
        return repository.personalDataSource.getAccounts();
    }
}
