/*
 * Success callback for sending a bill by email: it clears the view state and then passes Android's
 * View.GONE constant to showState.
 */
package app.core.client.mobile.presentation.screens.business.bill.sendbill;

import android.view.View;

public final class SendBillEmailConsumer implements io.reactivex.functions.Consumer {

    public final SendBillPresenter presenter;

    public SendBillEmailConsumer(SendBillPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void accept(Object response) {
		SendBillPresenter sendBillPresenter = presenter;

		sendBillPresenter.view.clearState();
		sendBillPresenter.view.showState(View.GONE);
	}
}
