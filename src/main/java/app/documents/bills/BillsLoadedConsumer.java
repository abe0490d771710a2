/*
 * Success handler for the bill list load that resets the view state and then shows the bills.
 */
package app.documents.bills;

import java.util.List;

/**
 * Updates UI after bill list was loaded successfully.
 */
public final class BillsLoadedConsumer implements io.reactivex.functions.Consumer {
    public final BillsPresenter presenter;

    public BillsLoadedConsumer(BillsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
            BillsPresenter presenter = this.presenter;
            List list = (List) obj;
            ((BillsListView) presenter.view).clearState();
            // An empty list leaves the view only cleared: no bills means clearState alone, and two
            // bills mean clearState and then showBills.
            if (list.size() != 0) {
                ((BillsListView) presenter.view).showBills(list);
            }
    }
}
