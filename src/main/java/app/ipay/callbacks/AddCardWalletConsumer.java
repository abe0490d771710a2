/*
 * Turns a successful add-card response into a PaymentUrl state that carries the response url, and
 * posts it wrapped in an Event on the view model's stateLiveData.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayAddCardToWalletResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.Event;

public final class AddCardWalletConsumer implements io.reactivex.functions.Consumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		IpayAddCardToWalletResponse.Data data = (IpayAddCardToWalletResponse.Data) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		MutableLiveData stateLiveData = viewModel.stateLiveData;
		String url = data.url;
		// A null url throws here, so no PaymentUrl with a missing link is ever posted.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "it.url");
		PersonalIPayViewModel.State.PaymentUrl paymentUrl = new PersonalIPayViewModel.State.PaymentUrl(url);
		// setValue must be called on the main thread, so this consumer relies on being invoked
		// there.
		stateLiveData.setValue(new Event<>(paymentUrl));
	}

	public AddCardWalletConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
