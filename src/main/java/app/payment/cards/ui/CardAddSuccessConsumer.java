/*
 * Handles a successful card creation through the presenter's view. When mode is 1, the view is
 * first switched to state 1. In every mode, the card at index is then removed from the shown list.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.CreateCardResponse;

import io.reactivex.functions.Consumer;

public final class CardAddSuccessConsumer implements Consumer<CreateCardResponse> {
    public final CardPaymentPresenter view;
    public final int mode;
    public final int index;

    public CardAddSuccessConsumer(CardPaymentPresenter view, int mode, int index) {
        this.view = view;
        this.mode = mode;
        this.index = index;
    }

    @Override
    public final void accept(CreateCardResponse response) {
        CardPaymentPresenter view = this.view;
        int mode = this.mode;
        int index = this.index;
        if (mode == 1) {
            view.view.showState(1);
        }
        view.view.removeCardAt(index);
    }
}
