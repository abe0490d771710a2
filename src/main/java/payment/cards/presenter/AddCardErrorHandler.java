/*
 * Handles an RxJava error for BillPayPresenterImpl by clearing the view's state and showing the
 * throwable's message; verify3Ds uses it.
 */
package payment.cards.presenter;

import io.reactivex.functions.Consumer;

public final class AddCardErrorHandler implements Consumer<Throwable> {

    public final BillPayPresenterImpl presenter;

    public AddCardErrorHandler(BillPayPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        presenter.view.clearState();
        presenter.view.showMessage(throwable.getMessage());
    }
}
