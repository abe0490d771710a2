/*
 * Declares the send and download actions a presenter offers for one agreement list item.
 */
package app.documents.additionalagreements;

import app.documents.additionalagreements.list.AgreementListItem;
import app.ui.base.Presenter;

public interface AgreementActionsListener extends Presenter {

    void sendAgreement(AgreementListItem agreement);

    void downloadAgreement(AgreementListItem agreement);
}
