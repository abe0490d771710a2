package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

/**
 * Ignores both arguments and only hides the loading indicator.
 */
public final class CheckoutErrorConsumer implements i2.b.y.b {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void a(Object o, Object o1) {
		PersonalIPayViewModel viewModel = this.viewModel;
		w2.r.c.j.e(viewModel, "this$0");
		viewModel.hideLoading();
	}

	public CheckoutErrorConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
