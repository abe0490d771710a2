/*
 * Shared stateless function that returns a raw Observable emitting each element of response.cards
 * in list order. An empty list gives an Observable that completes at once.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.CardResponse;

import io.reactivex.functions.Function;

/**
 * Converts the response into a stream of its cards.
 */
public final class CardResponseToCardsMapper implements Function<CardResponse, io.reactivex.Observable> {
    public static final CardResponseToCardsMapper INSTANCE = new CardResponseToCardsMapper();

    @Override
    public final io.reactivex.Observable apply(CardResponse response) {
        return io.reactivex.Observable.fromIterable(response.cards);
    }
}
