package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import i2.b.q;

import w2.r.c.j;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

/**
 * Takes no argument and lists cards from the payment data source.
 */
public final class GetIpayCardListUseCase extends NoArgSingleUseCase<IpayCardListResponse.Data> {
    public final PersonalHomeRepository repository;

    public GetIpayCardListUseCase(PersonalHomeRepository repository) {
        super();
        j.e(repository, "personalHomeRepo");
        this.repository = repository;
    }

    /**
     * Nothing is cached in this class; every call reaches the data source again.
     */
    @Override
    public q<IpayCardListResponse.Data> buildSingle() {
        return repository.paymentDataSource.getIpayCardList();
    }
}
