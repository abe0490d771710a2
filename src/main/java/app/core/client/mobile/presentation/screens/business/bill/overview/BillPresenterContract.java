/*
 * Presenter contract for the bill overview: pay, send and document-URL actions.
 */
package app.core.client.mobile.presentation.screens.business.bill.overview;

import app.ui.base.Presenter;

public interface BillPresenterContract extends Presenter {
	void onBtnPayClicked();

	void onBtnSendClicked();

	void requestDocumentUrl();
}
