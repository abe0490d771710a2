/*
 * Handles the stored-card list response by clearing the view state and then branching on the
 * response status.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import java.util.List;

import cards.payment.adapter.PaymentCard;
import io.reactivex.functions.Consumer;

/**
 * Dispatches the backend-provided stored-card status into the corresponding UI flow.
 */
public final class CardListStatusConsumer implements Consumer<IpayCardListResponse> {
    public final CardPaymentPresenter view;

    public CardListStatusConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(IpayCardListResponse response) {
        CardPaymentPresenter view = this.view;
        view.view.clearState();
        // Matching uses the lower-cased status, so SUCCESS and Success both take the success
        // branch. Any other status falls to default and leaves only the clearState call applied.
        String lowerCase = response.data.status.toLowerCase();
        switch (lowerCase) {
            case "success":
                // The cards are mapped with CardListItemMapper and collected at once with
                // blockingGet. fromIterable emits the whole list synchronously, so the call does
                // not wait.
                List<PaymentCard> cards = (List) io.reactivex.Observable.fromIterable(response.data.cards).map(CardListItemMapper.INSTANCE).toList().blockingGet();
                // An empty card list shows state 1, as CardListConsumer does.
                if (cards.size() != 0) {
                    view.view.showCards(cards);
                    return;
                } else {
                    view.view.showState(1);
                    return;
                }
            case "url":
                view.view.openUrl(response.data.url);
                return;
            case "blocked":
                view.view.showBlockedMessage(response.data.text);
                return;
            default:
                return;
        }
    }
}
