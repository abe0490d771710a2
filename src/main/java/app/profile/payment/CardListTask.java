/*
 * No-argument use case whose Single is the ipay card-list call, separate from the profile getCards
 * call.
 */
package app.profile.payment;

import app.auth.holder.ServiceHolder;
import app.common.usecase.noarg.NoArgSingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import io.reactivex.Single;

public class CardListTask extends NoArgSingleUseCase<IpayCardListResponse> {
    public ServiceHolder api;

    public CardListTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * Each buildSingle call invokes ipayGetCardList again and returns its Single.
     */
    @Override
    public Single<IpayCardListResponse> buildSingle() {
        return api.apiService.ipayGetCardList();
    }
}
