/*
 * Card screen view contract that extends ContentView, whose shown state the card consumers clear
 * and switch.
 */
package app.payment.cards.ui;

import com.velvetec.ecomsdk.data.SaveCardParams;

import java.util.List;

import cards.payment.adapter.PaymentCard;
import app.ui.content.ContentView;

/**
 * Screen contract for loading, adding and deleting user payment cards.
 */
public interface CardsView extends ContentView {
    void showBlockedMessage(String message);

    void showCardAdded(PaymentCard paymentCard);

    void openPaymentSdk(SaveCardParams saveCardParams);

    void openUrl(String url);

    void openWalletUrl(String url);

    void showCards(List<PaymentCard> cards);

    void showCardsLoading();

    void showDeleteSuccess();

    void showCardSelection();

    /**
     * index is a position in the shown card list. Both the add and delete success consumers call
     * this after any state change.
     */
    void removeCardAt(int index);
}
