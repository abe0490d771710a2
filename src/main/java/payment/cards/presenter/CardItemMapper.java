/*
 * Converts one card from the card list response into a CardItem2 that wraps a CardItem built from
 * the card's name, its mask and a null third value; CardListHandler uses the shared INSTANCE.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.CardItem;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import io.reactivex.functions.Function;
import payment.cards.adapter.CardItem2;

public final class CardItemMapper implements Function<IpayCardListResponse.Card, CardItem2> {

    public static final CardItemMapper INSTANCE = new CardItemMapper();

    @Override
    public CardItem2 apply(IpayCardListResponse.Card card) {
        return new CardItem2(new CardItem(card.name, card.mask, null));
    }
}
