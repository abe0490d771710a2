package app.payment.cards.ui;

import i2.b.y.d;

/**
 * Clears the loading state before showing the error message.
 */
public final class CardErrorHideLoaderConsumer implements d<Throwable> {
    public final CardPaymentPresenter view;

    public CardErrorHideLoaderConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void j(Throwable throwable) {
        CardPaymentPresenter view = this.view;
        // The message passed on may be null when the throwable carries none.
        view.view.clearState();
        view.view.showError(throwable.getMessage());
    }
}
