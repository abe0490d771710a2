package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;

import i2.b.y.d;

/**
 * Opens the wallet URL returned by the backend.
 */
public final class CardWalletUrlConsumer implements d<IpayAddCardToWalletResponse> {
    public final CardPaymentPresenter view;

    public CardWalletUrlConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void j(IpayAddCardToWalletResponse response) {
        CardPaymentPresenter view = this.view;
        view.view.clearState();
        // response.data must be present; its url is passed on unchanged.
        view.view.openWalletUrl(response.data.url);
    }
}
