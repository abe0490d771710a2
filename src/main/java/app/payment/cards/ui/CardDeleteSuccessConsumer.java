package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayDeleteCadResponse;

import io.reactivex.functions.Consumer;

/**
 * Removes a deleted card from the visible list.
 */
public final class CardDeleteSuccessConsumer implements Consumer<IpayDeleteCadResponse> {
    public final CardPaymentPresenter view;
    public final int position;
    public final int index;

    public CardDeleteSuccessConsumer(CardPaymentPresenter view, int position, int index) {
        this.view = view;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void accept(IpayDeleteCadResponse response) {
        CardPaymentPresenter view = this.view;
        int position = this.position;
        int index = this.index;
        view.view.clearState();
        // State 1 is the same state CardListConsumer shows for an empty list. It and the success
        // notice appear only when position equals 1.
        if (position == 1) {
            view.view.showState(1);
            view.view.showDeleteSuccess();
        }
        // The card at index is removed in every case, after any state change.
        view.view.removeCardAt(index);
    }
}
