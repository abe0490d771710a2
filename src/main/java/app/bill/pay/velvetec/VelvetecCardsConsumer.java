/*
 * Receives the wrapped card list from VelvetecPresenter.retry and clears the view state. An empty
 * list shows the no-cards placeholder; otherwise the first card is marked selected and the whole
 * list is shown.
 */
package app.bill.pay.velvetec;

import java.util.List;

import payment.cards.adapter.CardItem2;

public final class VelvetecCardsConsumer implements io.reactivex.functions.Consumer {
    public final VelvetecPresenter presenter;

    @Override public final void accept(Object obj) {
        VelvetecPresenter velvetecPresenter = this.presenter;
        List list = (List) obj;
        ((VelvetecPaymentView) velvetecPresenter.view).clearState();
        if (list.size() == 0) {
            ((VelvetecPaymentView) velvetecPresenter.view).showNoCards();
            return;
        }
        ((CardItem2) list.get(0)).selected = true;
        ((VelvetecPaymentView) velvetecPresenter.view).showCards(list);
    }

    public VelvetecCardsConsumer(VelvetecPresenter velvetecPresenter) {
        this.presenter = velvetecPresenter;
    }
}
