/*
 * Error handler for verify3D. It clears the view state and passes the throwable's message to
 * showMessage, the same way the Google Pay payment error path does.
 */
package app.bill.pay.paysystem;

public final class PaySystemTokenErrorConsumer implements io.reactivex.functions.Consumer {
    public final PaySystemPresenter presenter;

    @Override public final void accept(Object obj) {
        PaySystemPresenter paySystemPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        ((PaySystemView) paySystemPresenter.view).clearState();
        ((PaySystemView) paySystemPresenter.view).showMessage(throwable.getMessage());
    }

    public PaySystemTokenErrorConsumer(PaySystemPresenter paySystemPresenter) {
        this.presenter = paySystemPresenter;
    }
}
