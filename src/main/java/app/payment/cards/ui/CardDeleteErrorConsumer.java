/*
 * Error consumer for card deletes that acts only on the presenter's view. Its body matches
 * CardErrorHideLoaderConsumer.
 */
package app.payment.cards.ui;

import io.reactivex.functions.Consumer;

/**
 * Clears the loading state before showing the error message.
 */
public final class CardDeleteErrorConsumer implements Consumer<Throwable> {
    public final CardPaymentPresenter view;

    public CardDeleteErrorConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Throwable throwable) {
        CardPaymentPresenter view = this.view;
        view.view.clearState();
        view.view.showError(throwable.getMessage());
    }
}
