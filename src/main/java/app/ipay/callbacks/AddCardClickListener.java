/*
 * Starts the add-card-to-wallet request when its view is clicked. It shows loading on the
 * fragment's view model and runs addCardToWalletCase. It hides loading once the request ends,
 * sends a success to AddCardWalletConsumer and sends an error to PersonalIPayErrorCallbacks.
 */
package app.ipay.callbacks;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

public final class AddCardClickListener implements View.OnClickListener {
	public final PersonalIPayFragment fragment;

	@Override
	public final void onClick(View view) {
		PersonalIPayFragment fragment = this.fragment;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		PersonalIPayViewModel personaIPayViewModel = fragment.getViewModel();
		personaIPayViewModel.showLoading();
		// doOnEvent runs before either subscriber, so loading is hidden whether the request
		// succeeds or fails. The returned Disposable is then handed to the view model.
		io.reactivex.disposables.Disposable disposable = personaIPayViewModel.addCardToWalletCase.execute().
			doOnEvent(new AddCardErrorConsumer(personaIPayViewModel)).
			subscribe(new AddCardWalletConsumer(personaIPayViewModel), new PersonalIPayErrorCallbacks(personaIPayViewModel));
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "addIpayCardToWalletCase.\u2026etDefaultErrorConsumer())");
		personaIPayViewModel.addDisposable(disposable);
	}

	public AddCardClickListener(PersonalIPayFragment fragment) {
		this.fragment = fragment;
	}
}
