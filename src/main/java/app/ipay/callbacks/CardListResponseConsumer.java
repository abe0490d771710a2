/*
 * Handles a card-list response like CardListConsumer but can also start a payment. On "success" it
 * posts CardsLoaded, removes the cards of the list held since construction from the new CardItems,
 * and passes the first remaining card to payByCard. "blocked" posts a Failure with the response
 * text and "url" posts NavigateUrl. Any other status returns without posting or paying.
 */
package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import androidx.lifecycle.MutableLiveData;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result.ErrorState;

import personal.ipay.cards.CardItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CardListResponseConsumer implements io.reactivex.functions.Consumer {
	public final PersonalIPayViewModel viewModel;
	/**
	 * Cards known before this response. It is only read, and new cards are found with contains, so
	 * matching depends on CardItem equality.
	 */
	public final List currentCardList;

	@Override
	public final void accept(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		Collection currentCardList = this.currentCardList;
		IpayCardListResponse.Data data = (IpayCardListResponse.Data) o;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCardList, "$currentCardList");
		String status = data.status;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "it.status");
		String lowerStatus = status.toLowerCase(Locale.ROOT);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerStatus, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		MutableLiveData stateLiveData;
		switch (lowerStatus.hashCode()) {
			case -1867169789:
				if (!lowerStatus.equals("success")) {
					return;
				}

				Iterable cards = data.cards;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cards, "it.cards");
				ArrayList<CardItem> cardItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));
				Iterator iterator = cards.iterator();

				for (int index = 0; iterator.hasNext(); ++index) {
					Object element = iterator.next();
					if (index < 0) {
						kotlin.collections.CollectionsKt.throwIndexOverflow();
						throw null;
					}

					IpayCardListResponse.Card card = (IpayCardListResponse.Card) element;
					String name = card.name;
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "card.name");
					String mask = card.mask;
					kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mask, "card.mask");
					cardItems.add(new CardItem(name, mask, index == 0));
				}

				stateLiveData = viewModel.stateLiveData;
				PersonalIPayViewModel.State.CardsLoaded cardsLoaded = new PersonalIPayViewModel.State.CardsLoaded(cardItems);
				// CardsLoaded is posted before the difference is taken, so the screen gets the
				// full list even when no payment follows.
				stateLiveData.setValue(new Event<>(cardsLoaded));
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardItems, "<this>");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCardList, "elements");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentCardList, "<this>");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardItems, "source");
				// cards that were not in the previous list; the first of them is paid with
				Collection subtractedCollection = currentCardList;
				// The list is copied to a HashSet only when it is an ArrayList that is not a Set,
				// holds more than two items and the new list has at least two. Each contains check
				// then becomes a hash lookup instead of a scan, and the result is the same either
				// way.
				if (!(currentCardList instanceof Set) && cardItems.size() >= 2 && true && currentCardList.size() > 2 && currentCardList instanceof ArrayList) {
					subtractedCollection = kotlin.collections.CollectionsKt.toHashSet(currentCardList);
				}

				List newCards;
				// With nothing to subtract, every card counts as new. A previously empty list
				// therefore leads to paying with the first card of the response.
				if (subtractedCollection.isEmpty()) {
					newCards = kotlin.collections.CollectionsKt.toList(cardItems);
				} else {
					ArrayList filteredCards = new ArrayList<>();
					newCards = filteredCards;
					// The order of cardItems is kept, so previous [A, B] and new [A, C, B, D] give
					// [C, D], and C is paid with.
					for (Object cardItem : cardItems) {
						if (!subtractedCollection.contains(cardItem)) {
							filteredCards.add(cardItem);
						}
					}
				}

				CardItem firstNewCard = (CardItem) kotlin.collections.CollectionsKt.firstOrNull(newCards);
				// When no card is new, for example previous [A, B] and new [B, A], only the list
				// is posted and no payment starts.
				if (firstNewCard == null) {
					return;
				}

				viewModel.payByCard(firstNewCard);
				return;
			case -21437972:
				if (!lowerStatus.equals("blocked")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				String text = data.text;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it.text");
				ErrorState errorState = new ErrorState(text, null, 2);
				PersonalIPayViewModel.State.Failure errorMessage = new PersonalIPayViewModel.State.Failure(errorState);
				stateLiveData.setValue(new Event<>(errorMessage));
				return;
			case 116079:
				if (!lowerStatus.equals("url")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				String url = data.url;
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(url, "it.url");
				PersonalIPayViewModel.State.NavigateUrl navigateUrl = new PersonalIPayViewModel.State.NavigateUrl(url);
				stateLiveData.setValue(new Event<>(navigateUrl));
				return;
			default:
				return;
		}
	}

	public CardListResponseConsumer(PersonalIPayViewModel viewModel, List currentCardList) {
		this.viewModel = viewModel;
		this.currentCardList = currentCardList;
	}
}
