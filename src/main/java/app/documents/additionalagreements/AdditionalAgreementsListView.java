package app.documents.additionalagreements;

import java.util.List;

import app.documents.additionalagreements.list.AgreementListItem;
import app.ui.content.ContentView;

/**
 * showEmailSent gets the user's email, and showDocumentUrl gets the URL from the response.
 */
public interface AdditionalAgreementsListView extends ContentView {

    void showAgreements(List<AgreementListItem> items);

    void showEmailSent(String email);

    void showDocumentUrl(String url);

    /**
     * An error text from the server, shown as any error.
     */
    default void showErrorText(String message) {
        showError(message);
    }
}
