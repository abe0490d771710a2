/*
 * Stateless mapper used through its shared INSTANCE. Each stored card becomes a PaymentCard with a
 * null first argument, followed by its mask and token.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.CardItem;

import cards.payment.adapter.PaymentCard;
import io.reactivex.functions.Function;

/**
 * Maps stored-card payloads to the card-screen adapter model.
 */
public final class CardItemToModelMapper implements Function<CardItem, PaymentCard> {
    public static final CardItemToModelMapper INSTANCE = new CardItemToModelMapper();

    @Override
    public final PaymentCard apply(CardItem item) {
        return new PaymentCard(null, item.mask, item.token);
    }
}
