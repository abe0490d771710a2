/*
 * Close button listener for the send-bill-by-email fragment: each click calls onCloseClicked on
 * the fragment's presenter.
 */
package app.core.client.mobile.presentation.screens.business.bill.sendbill;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill.SendBillByEmailFragment;

public final class SendBillClickListener implements View.OnClickListener {

    public final SendBillByEmailFragment fragment;

    public SendBillClickListener(SendBillByEmailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View it) {
		fragment.presenter.onCloseClicked();
	}

}
