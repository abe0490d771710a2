/*
 * Presenter contract for the send-bill screen: closing it and sending to an email.
 */
package app.core.client.mobile.presentation.screens.business.bill.sendbill;

import app.ui.base.Presenter;

public interface SendBillPresenterContract extends Presenter {

	void onCloseClicked();

	void onSendEmail(String email);
}
