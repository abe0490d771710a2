/*
 * Success handler for PaySystemPresenter.verify3D: it ignores the response object, clears the view
 * state and shows state 9.
 */
package app.bill.pay.paysystem;

public final class GPayTokenSuccessConsumer implements io.reactivex.functions.Consumer {
    public final PaySystemPresenter presenter;

    @Override
    public final void accept(Object obj) {
        PaySystemPresenter paySystemPresenter = this.presenter;
        ((PaySystemView) paySystemPresenter.view).clearState();
        ((PaySystemView) paySystemPresenter.view).showState(9);
    }

    public GPayTokenSuccessConsumer(PaySystemPresenter paySystemPresenter) {
        this.presenter = paySystemPresenter;
    }
}
