/*
 * clearState runs before showError, so the view leaves its current state before the message
 * appears. The body matches CardDeleteErrorConsumer.
 */
package app.payment.cards.ui;

import io.reactivex.functions.Consumer;

/**
 * Clears the loading state before showing the error message.
 */
public final class CardErrorHideLoaderConsumer implements Consumer<Throwable> {
    public final CardPaymentPresenter view;

    public CardErrorHideLoaderConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Throwable throwable) {
        CardPaymentPresenter view = this.view;
        view.view.clearState();
        view.view.showError(throwable.getMessage());
    }
}
