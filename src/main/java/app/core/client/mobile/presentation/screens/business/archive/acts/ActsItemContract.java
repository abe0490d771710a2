/*
 * Presenter contract for per-row act actions: downloading and sending a chosen BillWrapper, plus
 * the base Presenter calls.
 */
package app.core.client.mobile.presentation.screens.business.archive.acts;

import app.documents.bills.list.BillWrapper;
import app.ui.base.Presenter;

public interface ActsItemContract extends Presenter {

	void onDownloadItem(BillWrapper billWrapper);

	void onSendItem(BillWrapper billWrapper);
}
