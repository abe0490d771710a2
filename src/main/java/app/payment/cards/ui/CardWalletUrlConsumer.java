/*
 * Clears the view state first, then passes data.url from the response to openWalletUrl.
 * response.data must be present, or the call fails after clearState has run.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;

import io.reactivex.functions.Consumer;

/**
 * Opens the wallet URL returned by the backend.
 */
public final class CardWalletUrlConsumer implements Consumer<IpayAddCardToWalletResponse> {
    public final CardPaymentPresenter view;

    public CardWalletUrlConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(IpayAddCardToWalletResponse response) {
        CardPaymentPresenter view = this.view;
        view.view.clearState();
        view.view.openWalletUrl(response.data.url);
    }
}
