/*
 * Pays by card by sending a PersonalIpayByCardRequest, unchanged, to the payment data source and
 * returning the resulting Single.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayByCardRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class IpayByCardUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public IpayByCardUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        // The argument must be a PersonalIpayByCardRequest. A wrong type fails at this cast with
        // ClassCastException, and null fails the next check.
        PersonalIpayByCardRequest request = (PersonalIpayByCardRequest) data;
        Intrinsics.checkNotNullParameter(request, "data");
        return repository.paymentDataSource.payByCard(request);
    }
}
