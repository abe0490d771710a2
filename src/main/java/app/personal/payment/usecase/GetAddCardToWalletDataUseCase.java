/*
 * Fetches the data needed to add a card to a wallet, as a Single of
 * IpayAddCardToWalletResponse.Data. It uses the repository's payment data source rather than the
 * personal one.
 */
package app.personal.payment.usecase;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import app.common.usecase.noarg.NoArgSingleUseCase;
import app.personal.home.profile.PersonalHomeRepository;

public final class GetAddCardToWalletDataUseCase extends NoArgSingleUseCase<IpayAddCardToWalletResponse.Data> {
    public final PersonalHomeRepository repository;

    public GetAddCardToWalletDataUseCase(PersonalHomeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "personalHomeRepo");
        this.repository = repository;
    }

    @Override
    public Single<IpayAddCardToWalletResponse.Data> buildSingle() {
        // No input is needed, and the data source's Single is returned unchanged.
        return repository.paymentDataSource.getAddCardToWalletData();
    }
}
