/*
 * Ignores both of its arguments and only calls hideLoading on the view model. Being a BiConsumer,
 * it takes the same two-argument shape that doOnEvent calls with.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

public final class Verify3DsErrorConsumer implements io.reactivex.functions.BiConsumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o, Object o1) {
		PersonalIPayViewModel viewModel = this.viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.hideLoading();
	}

	public Verify3DsErrorConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
