/*
 * Performs a checkout payment by handing a PersonalIpayCheckoutPayRequest as is to the payment
 * data source's checkoutPay and returning its Single.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayCheckoutPayRequest;

import io.reactivex.Single;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import kotlin.jvm.internal.Intrinsics;

public final class IpayCheckoutPayUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public IpayCheckoutPayUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single buildSingle(Object data) {
        PersonalIpayCheckoutPayRequest request = (PersonalIpayCheckoutPayRequest) data;
        // The null check runs after the cast because casting null succeeds in Java. A null request
        // therefore stops here, before it reaches the data source.
        Intrinsics.checkNotNullParameter(request, "data");
        return repository.paymentDataSource.checkoutPay(request);
    }
}
