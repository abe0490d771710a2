package app.payment.cards.ui;

import java.util.List;

import cards.payment.adapter.PaymentCard;
import io.reactivex.functions.Consumer;

/**
 * Consumes loaded cards and switches the card screen into its empty state when needed.
 */
public final class CardListConsumer implements Consumer<List<PaymentCard>> {
    public final CardPaymentPresenter view;

    public CardListConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(List<PaymentCard> cards) {
        CardPaymentPresenter view = this.view;
        view.view.clearState();
        // An empty list shows state 1 instead of an empty card list.
        if (cards.size() == 0) {
            view.view.showState(1);
        } else {
            view.view.showCards(cards);
        }
    }
}
