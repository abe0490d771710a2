/*
 * Pays with the card the user picked. On click it reads the CardAdapter's selectedPosition, takes
 * that item from the adapter's current list and passes it to the view model's payByCard, the same
 * call CardListResponseConsumer makes for a newly added card.
 */
package app.ipay.callbacks;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import personal.ipay.cards.CardAdapter;
import personal.ipay.cards.CardItem;

public final class SelectCardClickListener implements View.OnClickListener {
	public final PersonalIPayFragment fragment;

	@Override
	public final void onClick(View view) {
		PersonalIPayFragment fragment = this.fragment;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		PersonalIPayViewModel personaIPayViewModel = fragment.getViewModel();
		CardAdapter cardAdapter = fragment.cardAdapter;
		// selectedPosition must be within the adapter's current list, and that item must be a
		// CardItem or the cast below fails.
		Object selectedCard = cardAdapter.getCurrentList().get(cardAdapter.selectedPosition);
		// A null entry at that position throws here, before payByCard is reached.
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedCard, "currentList[selectedItem]");
		personaIPayViewModel.payByCard((CardItem) selectedCard);
	}

	public SelectCardClickListener(PersonalIPayFragment fragment) {
		this.fragment = fragment;
	}
}
