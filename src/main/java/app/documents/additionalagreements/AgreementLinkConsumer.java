/*
 * Success handler for a document request that shows either an email notice or a link, chosen by
 * the flag fixed at construction.
 */
package app.documents.additionalagreements;

import com.ralrimex.etg.ua.data.model.home.DocResponse;

/**
 * Shows document link(if user downloads agreement) or message that document will be sent by email.
 */
public final class AgreementLinkConsumer implements io.reactivex.functions.Consumer {
    public final boolean sendByEmail;
    public final AdditionalAgreementsPresenter presenter;

    public AgreementLinkConsumer(AdditionalAgreementsPresenter presenter, boolean sendByEmail) {
        this.presenter = presenter;
        this.sendByEmail = sendByEmail;
    }

    @Override
    public final void accept(Object obj) {
        AdditionalAgreementsPresenter presenter = this.presenter;
        boolean sendByEmail = this.sendByEmail;
        DocResponse item = (DocResponse) obj;
        // For email delivery the response is not read; the address comes from the current user in
        // the session store.
        if (sendByEmail) {
            presenter.view.showEmailSent(presenter.userProfile.getUser().email);
        } else {
            presenter.view.showDocumentUrl(item.url);
        }
    }
}
