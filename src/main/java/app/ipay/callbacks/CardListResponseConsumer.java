package app.ipay.callbacks;

import com.ralrimex.etg.ua.data.model.profile.payment.IpayCardListResponse;
import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.PersonalIPayViewModel;

import i0.o.w;

import app.ui.dialog.base.Event;
import app.ui.dialog.base.result.ErrorState;

import personal.ipay.cards.CardItem2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Handles a card-list reload that follows an earlier list, and pays with the first card that was
 * not in that earlier list.
 */
public final class CardListResponseConsumer implements i2.b.y.d {
	public final PersonalIPayViewModel viewModel;
	public final List currentCardList;

	@Override
	public final void j(Object o) {
		PersonalIPayViewModel viewModel = this.viewModel;
		Collection currentCardList = this.currentCardList;
		IpayCardListResponse.Data data = (IpayCardListResponse.Data) o;
		w2.r.c.j.e(viewModel, "this$0");
		w2.r.c.j.e(currentCardList, "$currentCardList");
		String status = data.status;
		w2.r.c.j.d(status, "it.status");
		// Locale.ROOT keeps the lowercasing free of locale rules, so "SUCCESS" matches "success"
		// on any device locale.
		String lowerStatus = status.toLowerCase(Locale.ROOT);
		w2.r.c.j.d(lowerStatus, "this as java.lang.String).toLowerCase(Locale.ROOT)");
		w stateLiveData;
		// The hash case only narrows the choice and equals decides. A different status with the
		// same hash returns without posting anything.
		switch (lowerStatus.hashCode()) {
			case -1867169789:
				if (!lowerStatus.equals("success")) {
					return;
				}

				Iterable cards = data.cards;
				w2.r.c.j.d(cards, "it.cards");
				ArrayList<CardItem2> cardItems = new ArrayList<>(w0.n.a.a.L(cards, 10));
				Iterator iterator = cards.iterator();

				// Only the first card gets true as its third argument.
				for (int index = 0; iterator.hasNext(); ++index) {
					Object element = iterator.next();
					// index goes negative only if the int counter overflows, and that path ends in
					// throw null.
					if (index < 0) {
						w2.n.g.v();
						throw null;
					}

					IpayCardListResponse.Card card = (IpayCardListResponse.Card) element;
					String name = card.name;
					w2.r.c.j.d(name, "card.name");
					String mask = card.mask;
					w2.r.c.j.d(mask, "card.mask");
					cardItems.add(new CardItem2(name, mask, index == 0));
				}

				stateLiveData = viewModel.stateLiveData;
				PersonalIPayViewModel.State.CardsLoaded cardsLoaded = new PersonalIPayViewModel.State.CardsLoaded(cardItems);
				// The full list is posted before any payment starts.
				stateLiveData.j(new Event<>(cardsLoaded));
				w2.r.c.j.e(cardItems, "<this>");
				w2.r.c.j.e(currentCardList, "elements");
				w2.r.c.j.e(currentCardList, "<this>");
				w2.r.c.j.e(cardItems, "source");
				// cards that were not in the previous list; the first of them is paid with
				Collection subtractedCollection = currentCardList;
				if (!(currentCardList instanceof Set) && cardItems.size() >= 2 && w2.n.h.a && currentCardList.size() > 2 && currentCardList instanceof ArrayList) {
					subtractedCollection = w2.n.g.x(currentCardList);
				}

				List newCards;
				// An empty previous list skips the contains filter.
				if (subtractedCollection.isEmpty()) {
					newCards = w2.n.g.y(cardItems);
				} else {
					ArrayList filteredCards = new ArrayList<>();
					newCards = filteredCards;
					for (Object cardItem : cardItems) {
						if (!subtractedCollection.contains(cardItem)) {
							filteredCards.add(cardItem);
						}
					}
				}

				// Example: previous [A, B] and loaded [A, B, C] give newCards [C], so C is paid
				// with. If nothing is new there is no payment.
				CardItem2 firstNewCard = (CardItem2) w2.n.g.k(newCards);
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
				w2.r.c.j.d(text, "it.text");
				ErrorState errorState = new ErrorState(text, null, 2);
				PersonalIPayViewModel.State.ErrorMessage errorMessage = new PersonalIPayViewModel.State.ErrorMessage(errorState);
				stateLiveData.j(new Event<>(errorMessage));
				return;
			case 116079:
				if (!lowerStatus.equals("url")) {
					return;
				}

				stateLiveData = viewModel.stateLiveData;
				String url = data.url;
				w2.r.c.j.d(url, "it.url");
				PersonalIPayViewModel.State.NavigateUrl navigateUrl = new PersonalIPayViewModel.State.NavigateUrl(url);
				stateLiveData.j(new Event<>(navigateUrl));
				return;
			// Any other status posts nothing.
			default:
				return;
		}
	}

	public CardListResponseConsumer(PersonalIPayViewModel viewModel, List currentCardList) {
		this.viewModel = viewModel;
		this.currentCardList = currentCardList;
	}
}
