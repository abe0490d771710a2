/*
 * Success handler for a bill document request that shows an email notice or a link, chosen by the
 * flag fixed at construction.
 */
package app.documents.bills;

import com.ralrimex.etg.ua.data.model.home.DocResponse;

/**
 * Shows document link(if user downloads bill) or message that document will be sent by email.
 */
public final class BillLinkConsumer implements io.reactivex.functions.Consumer {
    public final boolean sendByEmail;
    public final BillsPresenter presenter;

    public BillLinkConsumer(BillsPresenter presenter, boolean sendByEmail) {
        this.presenter = presenter;
        this.sendByEmail = sendByEmail;
    }

    @Override
    public final void accept(Object obj) {
        BillsPresenter presenter = this.presenter;
        boolean sendByEmail = this.sendByEmail;
        DocResponse item = (DocResponse) obj;
        // When sending by email the response is ignored, and the address comes from the current
        // user in the session store.
        if (sendByEmail) {
            presenter.view.showEmailSent(presenter.userProfile.getUser().email);
        } else {
            presenter.view.showDocumentUrl(item.url);
        }
    }
}
