package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.CardItem;

import i2.b.q;

public class CardItemTask extends SingleUseCase {
    public ServiceHolder api;

    public CardItemTask(ServiceHolder api) {
        this.api = api;
    }

    @Override
    public q call(Object o) {
        // Non-CardItem arguments throw ClassCastException here; null passes the cast into addCard.
        CardItem cardItem = (CardItem) o;
        return api.apiService.addCard(cardItem);
    }
}
