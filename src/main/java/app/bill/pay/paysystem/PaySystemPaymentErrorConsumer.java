/*
 * Error handler for requestGPayToken. It clears the view state so progress ends, then passes the
 * throwable's message, which may be null, to showMessage.
 */
package app.bill.pay.paysystem;

public final class PaySystemPaymentErrorConsumer implements io.reactivex.functions.Consumer {
    public final PaySystemPresenter presenter;

    @Override public final void accept(Object obj) {
        PaySystemPresenter paySystemPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        ((PaySystemView) paySystemPresenter.view).clearState();
        ((PaySystemView) paySystemPresenter.view).showMessage(throwable.getMessage());
    }

    public PaySystemPaymentErrorConsumer(PaySystemPresenter paySystemPresenter) {
        this.presenter = paySystemPresenter;
    }
}
