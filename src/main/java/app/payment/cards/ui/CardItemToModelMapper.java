package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.CardItem;

import cards.payment.adapter.PaymentCard;
import i2.b.y.e;

/**
 * Maps stored-card payloads to the card-screen adapter model.
 */
public final class CardItemToModelMapper implements e<CardItem, PaymentCard> {
    public static final CardItemToModelMapper INSTANCE = new CardItemToModelMapper();

    /**
     * Keeps the mask and token; the name is left null.
     */
    @Override
    public final PaymentCard apply(CardItem item) {
        return new PaymentCard(null, item.mask, item.token);
    }
}
