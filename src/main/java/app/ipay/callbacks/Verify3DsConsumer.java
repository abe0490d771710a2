package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import i0.o.w;

import app.ui.dialog.base.Event;

/**
 * Ignores the verification result and posts State.Empty, the same state ByCardConsumer posts for
 * "success".
 */
public final class Verify3DsConsumer implements i2.b.y.d {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void j(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		w2.r.c.j.e(viewModel, "this$0");
		w stateLiveData = viewModel.stateLiveData;
		PersonalIPayViewModel.State.Empty empty = PersonalIPayViewModel.State.Empty.INSTANCE;
		stateLiveData.j(new Event<>(empty));
	}

	public Verify3DsConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
