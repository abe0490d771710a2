package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.noarg.NoArgSingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.CardResponse;

import i2.b.q;

public class CardResponseTask extends NoArgSingleUseCase<CardResponse> {
    public ServiceHolder api;

    public CardResponseTask(ServiceHolder api) {
        this.api = api;
    }

    @Override
    public q<CardResponse> buildSingle() {
        return api.apiService.getCards();
    }
}
