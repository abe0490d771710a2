package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayDeleteCadResponse;

import io.reactivex.functions.Consumer;

/**
 * Removes a deleted card from the visible list.
 */
public final class CardDeleteSuccessConsumer implements Consumer<IpayDeleteCadResponse> {
    public final CardPaymentPresenter presenter;
    public final int count;
    public final int position;

    public CardDeleteSuccessConsumer(CardPaymentPresenter presenter, int count, int position) {
        this.presenter = presenter;
        this.count = count;
        this.position = position;
    }

    @Override
    public final void accept(IpayDeleteCadResponse response) {
        CardPaymentPresenter presenter = this.presenter;
        int count = this.count;
        int position = this.position;
        presenter.view.clearState();
        // State 1 is the same state CardListConsumer shows for an empty list. It and the success
        // notice appear only when count equals 1.
        if (count == 1) {
            presenter.view.showState(1);
            presenter.view.showDeleteSuccess();
        }
        // The card at position is removed in every case, after any state change.
        presenter.view.removeCardAt(position);
    }
}
