package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import i0.o.w;

import app.ui.dialog.base.Event;

/**
 * Turns a successful add-card response into a one-shot PaymentUrl event carrying the response url.
 */
public final class AddCardWalletConsumer implements i2.b.y.d {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void j(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		IpayAddCardToWalletResponse.Data data = (IpayAddCardToWalletResponse.Data) o;
		w2.r.c.j.e(viewModel, "this$0");
		w stateLiveData = viewModel.stateLiveData;
		String url = data.url;
		w2.r.c.j.d(url, "it.url");
		PersonalIPayViewModel.State.PaymentUrl paymentUrl = new PersonalIPayViewModel.State.PaymentUrl(url);
		// A new Event is created for every response, so each url is delivered as its own event.
		stateLiveData.j(new Event<>(paymentUrl));
	}

	public AddCardWalletConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
