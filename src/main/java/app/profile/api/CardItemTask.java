/*
 * Use case that turns a card item argument into the service's add-card request, returned as an
 * RxJava Single.
 */
package app.profile.api;

import app.auth.holder.ServiceHolder;
import app.common.usecase.arg.SingleUseCase;
import com.ralrimex.etg.ua.data.model.profile.CardItem;

import io.reactivex.Single;

public class CardItemTask extends SingleUseCase {
    public ServiceHolder api;

    public CardItemTask(ServiceHolder api) {
        this.api = api;
    }

    /**
     * A non-CardItem argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public Single call(Object o) {
        CardItem cardItem = (CardItem) o;
        return api.apiService.addCard(cardItem);
    }
}
