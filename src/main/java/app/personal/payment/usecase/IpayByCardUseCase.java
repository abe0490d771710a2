package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayByCardRequest;

import i2.b.q;

import app.common.usecase.arg.SingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;
import w2.r.c.j;

/**
 * Pays by card by passing the whole request to the payment data source.
 */
public final class IpayByCardUseCase extends SingleUseCase {
    public final PersonalHomeRepository repository;

    public IpayByCardUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * The same request object is forwarded; data of any other type throws ClassCastException.
     */
    @Override
    public q buildSingle(Object data) {
        PersonalIpayByCardRequest request = (PersonalIpayByCardRequest) data;
        j.e(request, "data");
        return repository.paymentDataSource.payByCard(request);
    }
}
