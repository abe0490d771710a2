/*
 * Presenter for the contract list; the view passed to its constructor is handed to BasePresenter.
 */
package app.contracts.presenter;

import app.ui.base.BasePresenter;
import app.ui.base.Presenter;

public class ContractListPresenter extends BasePresenter<ContractListView> implements Presenter {

    public ContractListPresenter(ContractListView view) {
        super(view);
    }

    @Override
    public void retry() {

    }
}
