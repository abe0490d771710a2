/*
 * No-argument use case whose Single is the service's add-card-to-wallet call in the ipay group.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.noarg.NoArgSingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;

import io.reactivex.Single;

public class AddCardToWalletTask extends NoArgSingleUseCase<IpayAddCardToWalletResponse> {
    public ServiceHolder api;

    public AddCardToWalletTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * Takes no card data; each buildSingle call invokes ipayAddCardToWallet again and returns its
     * Single.
     */
    @Override
    public Single<IpayAddCardToWalletResponse> buildSingle() {
        return api.apiService.ipayAddCardToWallet();
    }
}
