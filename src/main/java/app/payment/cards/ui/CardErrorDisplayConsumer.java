package app.payment.cards.ui;

import io.reactivex.functions.Consumer;

/**
 * Shows the error message of a failed card operation.
 */
public final class CardErrorDisplayConsumer implements Consumer<Throwable> {
    public final CardPaymentPresenter view;

    public CardErrorDisplayConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The message may be null when the throwable carries none.
        this.view.view.showError(throwable.getMessage());
    }
}
