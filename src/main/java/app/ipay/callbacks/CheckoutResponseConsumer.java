/*
 * Turns a successful checkout response into a RedirectUrl state that carries the response url, and
 * posts it wrapped in an Event on the view model's stateLiveData.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.Event;

public final class CheckoutResponseConsumer implements io.reactivex.functions.Consumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		IpayCheckoutResponse.Data data = (IpayCheckoutResponse.Data) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		MutableLiveData stateLiveData = viewModel.stateLiveData;
		String url = data.url;
		// A null url throws here instead of posting a redirect without a target.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "it.url");
		PersonalIPayViewModel.State.RedirectUrl redirectUrl = new PersonalIPayViewModel.State.RedirectUrl(url);
		// setValue must be called on the main thread, so this consumer relies on being invoked
		// there.
		stateLiveData.setValue(new Event<>(redirectUrl));
	}

	public CheckoutResponseConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
