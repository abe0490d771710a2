/*
 * Success callback for the bill document request: it reads the url from the DocResponse and asks
 * the presenter's view to open it.
 */
package app.core.client.mobile.presentation.screens.business.bill.overview;

import com.ralrimex.etg.ua.data.model.home.DocResponse;

public final class BillDocUrlConsumer implements io.reactivex.functions.Consumer {

    public final BillPresenter presenter;

    public BillDocUrlConsumer(BillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object response) {
        BillPresenter billPresenter = presenter;

        billPresenter.view.openUrl(((DocResponse) response).url);
    }
}
