/*
 * Turns a card list response into screen state for BillPayPresenterImpl.retry. A success status
 * shows the mapped cards with the first one selected, or state 1 when there are none. A blocked
 * status shows the response text, and a url status opens the response URL.
 */
package payment.cards.presenter;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import payment.cards.adapter.CardItem2;

public final class CardListHandler implements Consumer<IpayCardListResponse> {

    public final BillPayPresenterImpl presenter;

    public CardListHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(IpayCardListResponse ipayCardListResponse) {
        presenter.view.clearState();
        String status = ipayCardListResponse.data.status;

        // The status is matched case-insensitively. Any other status leaves only the cleared
        // state, and a null status throws a NullPointerException.
        switch (status.toLowerCase()) {
            case "success":
                List<CardItem2> cards = Observable.fromIterable(ipayCardListResponse.data.cards).map(CardItemMapper.INSTANCE).toList().blockingGet();
                // The first card is preselected only when the list is non-empty, so get(0) never
                // runs on an empty list.
                if (cards.size() == 0) {
                    presenter.view.showState(1);
                    break;
                } else {
                    cards.get(0).selected = true;
                    presenter.view.showCards(cards);
                    break;
                }
            case "blocked":
                presenter.view.showBlocked(ipayCardListResponse.data.text);
                break;
            case "url":
                presenter.view.openUrl(ipayCardListResponse.data.url);
                break;
        }
    }
}
