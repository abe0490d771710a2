/*
 * Handles the refreshed card list after a card has been added. On a success status it maps the
 * cards, marks the first one selected, shows them, and pays the bill with the first card not found
 * in the list it was given. Any other status only clears the view's state.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import payment.cards.adapter.CardItem2;

public final class AddedCardSelectionHandler implements Consumer<IpayCardListResponse> {

    public final BillPayPresenterImpl presenter;
    /**
     * Cards shown before the refresh; new cards are matched against it with List.contains, so the
     * match depends on how CardItem2 defines equality.
     */
    public final List selectedCards;

    public AddedCardSelectionHandler(BillPayPresenterImpl presenter, List selectedCards) {
        this.presenter = presenter;
        this.selectedCards = selectedCards;
    }

    @Override
    public void accept(IpayCardListResponse ipayCardListResponse) {
        presenter.view.clearState();
        if ("success".equalsIgnoreCase(ipayCardListResponse.data.status)) {
            List<CardItem2> cards = Observable.fromIterable(ipayCardListResponse.data.cards).map(CardListItemMapper.INSTANCE).toList().blockingGet();
            // The first card missing from the previous list is the newly added one; pay with it.
            CardItem2 added = null;
            for (CardItem2 card : cards) {
                if (!selectedCards.contains(card)) {
                    added = card;
                    break;
                }
            }
            // The first card is preselected even when it is not the newly added one.
            if (!cards.isEmpty()) {
                cards.get(0).selected = true;
            }
            presenter.view.showCards(cards);
            // No payment starts when every returned card was already in selectedCards.
            if (added != null) presenter.payByCard(added);
        }
    }
}
