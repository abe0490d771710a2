/*
 * View contract for the acts screen: showing the loaded list, showing an email address, and
 * opening a document URL.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import java.util.List;

import app.documents.bills.list.BillWrapper;
import app.ui.content.ContentView;

public interface ActsView extends ContentView {

	void showActs(List<BillWrapper> billList);

	void showEmail(String email);

	void openUrl(String url);
}
