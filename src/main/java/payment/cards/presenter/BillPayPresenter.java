/*
 * Declares the bill payment presenter's actions: adding a card, refreshing cards, paying by a
 * card, checkout, and 3-D Secure verification with id, md and pares.
 */
package payment.cards.presenter;

import androidx.annotation.NonNull;

import app.ui.base.Presenter;

import java.util.List;

import payment.cards.adapter.CardItem2;

public interface BillPayPresenter extends Presenter {

    void addCard();

    void refreshCards(List<CardItem2> selectedCards);

    void payByCard(@NonNull CardItem2 itemCard);

    void checkout();

    void verify3Ds(int id, @NonNull String md, @NonNull String pares);
}
