/*
 * No-argument use case whose Single is the service's card-list request; each buildSingle call
 * invokes getCards again.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.noarg.NoArgSingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.CardResponse;

import io.reactivex.Single;

public class CardResponseTask extends NoArgSingleUseCase<CardResponse> {
    public ServiceHolder api;

    public CardResponseTask(ServiceHolder api) {
        this.api = api;
    }

    @Override
    public Single<CardResponse> buildSingle() {
        return api.apiService.getCards();
    }
}
