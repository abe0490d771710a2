/*
 * Turns a card-list response into one UI state chosen by its lower-cased status. "success"
 * converts each card to a CardItem and posts CardsLoaded, "blocked" posts a Failure built from the
 * response text, and "url" posts NavigateUrl. Any status outside these three posts nothing.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.ErrorState;

import personal.ipay.cards.CardItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class CardListConsumer implements io.reactivex.functions.Consumer {
	public final PersonalIPayViewModel viewModel;

	@Override
	public final void accept(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		IpayCardListResponse.Data data = (IpayCardListResponse.Data) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		String status = data.status;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "it.status");
		String lowerStatus = status.toLowerCase(Locale.ROOT);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerStatus, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		Event event;
		MutableLiveData stateLiveData;
		// The switch has no default, so an unmatched status, or one whose hash matches but equals
		// does not, leaves stateLiveData unchanged.
		switch(lowerStatus.hashCode()) {
			case -1867169789:
				if (!lowerStatus.equals("success")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				Iterable cards = data.cards;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cards, "it.cards");
				// collectionSizeOrDefault takes the size of cards when it is a Collection and
				// falls back to 10 otherwise. The capacity only saves regrowing the list.
				ArrayList<CardItem> cardItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));
				Iterator iterator = cards.iterator();

				for (int index = 0; iterator.hasNext(); ++index) {
					Object element = iterator.next();
					// index turns negative only after more than Integer.MAX_VALUE cards, and
					// throwIndexOverflow then throws instead of adding an item with a wrapped
					// index.
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}

					IpayCardListResponse.Card card = (IpayCardListResponse.Card) element;
					String name = card.name;
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "card.name");
					String mask = card.mask;
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mask, "card.mask");
					// The flag is true only for index 0: cards [X, Y, Z] give true, false, false.
					// A null name or mask throws before any state is posted.
					cardItems.add(new CardItem(name, mask, index == 0));
				}

				PersonalIPayViewModel.State.CardsLoaded cardsLoaded = new PersonalIPayViewModel.State.CardsLoaded(cardItems);
				event = new Event<>(cardsLoaded);
				stateLiveData.setValue(event);
				break;
			case -21437972:
				if (!lowerStatus.equals("blocked")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				String text = data.text;
				// A missing text throws here, so a blocked status without a message posts no
				// Failure.
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it.text");
				ErrorState errorState = new ErrorState(text, null, 2);
				PersonalIPayViewModel.State.Failure errorMessage = new PersonalIPayViewModel.State.Failure(errorState);
				event = new Event<>(errorMessage);
				stateLiveData.setValue(event);
				break;
			case 116079:
				if (!lowerStatus.equals("url")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				String url = data.url;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "it.url");
				PersonalIPayViewModel.State.NavigateUrl navigateUrl = new PersonalIPayViewModel.State.NavigateUrl(url);
				event = new Event<>(navigateUrl);
				stateLiveData.setValue(event);
				break;
		}

	}

	public CardListConsumer(PersonalIPayViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
