/*
 * Starts checkout when its view is clicked. It shows loading, builds a
 * PersonalIpayCheckoutPayRequest and runs checkoutCase. It hides loading once the request ends,
 * routes a success to CheckoutResponseConsumer and routes an error to PersonalIPayErrorCallbacks.
 */
package app.ipay.callbacks;

import android.view.View;

import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayCheckoutPayRequest;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

public final class CheckoutClickListener implements View.OnClickListener {
	public final PersonalIPayFragment fragment;

	@Override
	public final void onClick(View view) {
		PersonalIPayFragment fragment = this.fragment;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		PersonalIPayViewModel personaIPayViewModel = fragment.getViewModel();
		personaIPayViewModel.showLoading();
		// invoiceId and accountNumber are read at click time, so the request carries whatever the
		// view model holds then. The middle field is always the fixed string "Android".
		io.reactivex.disposables.Disposable disposable = personaIPayViewModel.checkoutCase.execute(new PersonalIpayCheckoutPayRequest(personaIPayViewModel.invoiceId, "Android", personaIPayViewModel.accountNumber)).
			doOnEvent(new CheckoutErrorConsumer(personaIPayViewModel)).
			subscribe(new CheckoutResponseConsumer(personaIPayViewModel), new PersonalIPayErrorCallbacks(personaIPayViewModel));
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "personaIPayCheckoutCase.\u2026etDefaultErrorConsumer())");
		personaIPayViewModel.addDisposable(disposable);
	}

	public CheckoutClickListener(PersonalIPayFragment fragment) {
		this.fragment = fragment;
	}
}
