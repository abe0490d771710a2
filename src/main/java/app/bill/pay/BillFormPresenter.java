/*
 * Presenter that hands its BillCreateListener view to BasePresenter and overrides retry with an
 * empty body.
 */
package app.bill.pay;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class BillFormPresenter extends BasePresenter<BillCreateListener> implements Presenter {

    public BillFormPresenter(BillCreateListener researchView) {
        super(researchView);
    }

    @Override
    public void retry() {

    }
}
