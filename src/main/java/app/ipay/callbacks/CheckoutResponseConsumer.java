package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import i0.o.w;

import app.ui.dialog.base.Event;

/**
 * Posts the checkout url as RedirectUrl, not PaymentUrl, so checkout and add-card results reach
 * the observer as different state types.
 */
public final class CheckoutResponseConsumer implements i2.b.y.d {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void j(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		IpayCheckoutResponse.Data data = (IpayCheckoutResponse.Data) o;
		w2.r.c.j.e(viewModel, "this$0");
		w stateLiveData = viewModel.stateLiveData;
		String url = data.url;
		w2.r.c.j.d(url, "it.url");
		PersonalIPayViewModel.State.RedirectUrl redirectUrl = new PersonalIPayViewModel.State.RedirectUrl(url);
		stateLiveData.j(new Event<>(redirectUrl));
	}

	public CheckoutResponseConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
