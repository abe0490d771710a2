package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

/**
 * Whatever arguments it receives, it ignores both and only hides loading.
 */
public final class Verify3DsErrorConsumer implements i2.b.y.b {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void a(Object o, Object o1) {
		PersonalIPayViewModel viewModel = this.viewModel;
		w2.r.c.j.e(viewModel, "this$0");
		viewModel.hideLoading();
	}

	public Verify3DsErrorConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
