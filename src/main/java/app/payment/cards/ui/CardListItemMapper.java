/*
 * Shared stateless mapper used by CardListStatusConsumer for the success status. Each card keeps
 * its name and mask and gets null as the third argument, where CardItemToModelMapper passes a
 * token.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import cards.payment.adapter.PaymentCard;
import io.reactivex.functions.Function;

/**
 * Maps stored-card API payloads to the card-screen adapter model.
 */
public final class CardListItemMapper implements Function<IpayCardListResponse.Card, PaymentCard> {
    public static final CardListItemMapper INSTANCE = new CardListItemMapper();

    @Override
    public final PaymentCard apply(IpayCardListResponse.Card card) {
        return new PaymentCard(card.name, card.mask, null);
    }
}
