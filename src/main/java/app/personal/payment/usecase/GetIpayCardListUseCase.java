/*
 * Fetches the card list held by the payment data source, with no argument, as a Single of
 * IpayCardListResponse.Data.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

public final class GetIpayCardListUseCase extends NoArgSingleUseCase<IpayCardListResponse.Data> {
    public final PersonalHomeRepository repository;

    public GetIpayCardListUseCase(PersonalHomeRepository repository) {
        super();
        // The repository is null-checked once here because buildSingle dereferences its
        // paymentDataSource on every call.
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single<IpayCardListResponse.Data> buildSingle() {
        return repository.paymentDataSource.getIpayCardList();
    }
}
