/*
 * Ignores the value it receives and posts an Event holding the Empty state on stateLiveData, the
 * same state ByCardConsumer posts for a "success" status. setValue requires the main thread.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.Event;

public final class Verify3DsConsumer implements io.reactivex.functions.Consumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		MutableLiveData stateLiveData = viewModel.stateLiveData;
		PersonalIPayViewModel.State.Empty empty = PersonalIPayViewModel.State.Empty.INSTANCE;
		stateLiveData.setValue(new Event<>(empty));
	}

	public Verify3DsConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
