package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.Account;

import io.reactivex.Single;

import java.util.List;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes no argument and lists the accounts from the personal data source.
 */
public final class GetAccountsUseCase extends NoArgSingleUseCase<List<Account>> {
    public final PersonalHomeHolder repository;

    public GetAccountsUseCase(PersonalHomeHolder repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Nothing is cached in this class, so each call reaches the data source again.
     */
    @Override
    public Single<List<Account>> buildSingle() {
        return repository.personalHomeService.getAccounts();
    }
}
