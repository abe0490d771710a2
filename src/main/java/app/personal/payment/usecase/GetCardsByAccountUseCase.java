package app.personal.payment.usecase;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Lists the payment cards linked to one account number.
 */
public final class GetCardsByAccountUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetCardsByAccountUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Uses the repository's payment data source, not the personal one used by the account and
     * location lookups.
     */
    @Override
    public q buildSingle(Object data) {
        String accountNumber = (String) data;
        j.e(accountNumber, "data");
        return repository.paymentDataSource.getPaymentCards(accountNumber);
    }
}
