package app.payment.cards.ui;

import i2.b.y.d;

/**
 * Shows the error message without clearing the loading state.
 */
public final class CardErrorDisplayOnlyConsumer implements d<Throwable> {
    public final CardPaymentPresenter view;

    public CardErrorDisplayOnlyConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void j(Throwable throwable) {
        // The message may be null when the throwable carries none.
        this.view.view.showError(throwable.getMessage());
    }
}
