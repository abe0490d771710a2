/*
 * Requests payment data for one account as a Single. It unpacks a PaymentAccountRequest into page,
 * month and account number and passes them to the personal data source.
 */
package app.payment.account.domain;

import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAccountUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public PaymentAccountUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        PaymentAccountRequest request = (PaymentAccountRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        // Arguments go in the order page, month, account number, matching getPaymentAccount's
        // parameter order.
        return repository.personalDataSource.getPaymentAccount(request.getPage(), request.getMonth(), request.getAccountNumber());
    }
}
