package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.CardResponse;

import i2.b.y.e;

/**
 * Converts the response into a stream of its cards.
 */
public final class CardResponseToCardsMapper implements e<CardResponse, i2.b.j> {
    public static final CardResponseToCardsMapper INSTANCE = new CardResponseToCardsMapper();

    /**
     * Only the cards list of the response is kept.
     */
    @Override
    public final i2.b.j apply(CardResponse response) {
        return i2.b.j.i(response.cards);
    }
}
