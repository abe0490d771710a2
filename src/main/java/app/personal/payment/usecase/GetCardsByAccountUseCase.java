/*
 * Lists the payment cards linked to one account number, passing the string through to the
 * repository's payment data source as a Single.
 */
package app.personal.payment.usecase;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GetCardsByAccountUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public GetCardsByAccountUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // Non-String input throws ClassCastException at this cast, and null is rejected by the
        // next check.
        String accountNumber = (String) data;
        Intrinsics.checkNotNullParameter(accountNumber, "data");
        return repository.paymentDataSource.getPaymentCards(accountNumber);
    }
}
