/*
 * Handles a failed checkout for BillPayPresenterImpl by clearing the view's state and showing the
 * throwable's message.
 */
package payment.cards.presenter;

import io.reactivex.functions.Consumer;

public final class CheckoutErrorHandler implements Consumer<Throwable> {

    public final BillPayPresenterImpl presenter;

    public CheckoutErrorHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.view.clearState();
        presenter.view.showMessage(throwable.getMessage());
    }
}
