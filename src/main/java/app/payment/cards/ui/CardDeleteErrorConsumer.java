package app.payment.cards.ui;

import i2.b.y.d;

/**
 * Clears the loading state before showing the error message.
 */
public final class CardDeleteErrorConsumer implements d<Throwable> {
    public final CardPaymentPresenter view;

    public CardDeleteErrorConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void j(Throwable throwable) {
        CardPaymentPresenter view = this.view;
        // Takes the same steps as CardErrorHideLoaderConsumer: clear the state, then show the
        // message.
        view.view.clearState();
        view.view.showError(throwable.getMessage());
    }
}
