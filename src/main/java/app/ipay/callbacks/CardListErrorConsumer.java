package app.ipay.callbacks;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

/**
 * Ignores both arguments and only hides the loading indicator.
 */
public final class CardListErrorConsumer implements io.reactivex.functions.BiConsumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o, Object o1) {
		PersonalIPayViewModel viewModel = this.viewModel;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		viewModel.hideLoading();
	}

	public CardListErrorConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
