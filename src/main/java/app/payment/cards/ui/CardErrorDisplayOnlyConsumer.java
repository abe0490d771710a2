/*
 * Unlike CardErrorHideLoaderConsumer, this consumer makes no clearState call, so whatever state
 * the view shows stays up next to the error.
 */
package app.payment.cards.ui;

import io.reactivex.functions.Consumer;

/**
 * Shows the error message without clearing the loading state.
 */
public final class CardErrorDisplayOnlyConsumer implements Consumer<Throwable> {
    public final CardPaymentPresenter view;

    public CardErrorDisplayOnlyConsumer(CardPaymentPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.view.view.showError(throwable.getMessage());
    }
}
