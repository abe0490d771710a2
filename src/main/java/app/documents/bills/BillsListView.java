package app.documents.bills;

import java.util.List;

import app.documents.bills.list.BillWrapper;
import app.ui.content.ContentView;

/**
 * showEmailSent gets the user's email, and showDocumentUrl gets the URL from the response.
 */
public interface BillsListView extends ContentView {

    void showBills(List<BillWrapper> bills);

    void showEmailSent(String email);

    void showDocumentUrl(String url);

    /**
     * An error text from the server, shown as any error.
     */
    default void showErrorText(String message) {
        showError(message);
    }
}
