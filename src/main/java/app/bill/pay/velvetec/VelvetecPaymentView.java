package app.bill.pay.velvetec;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;

import java.util.List;

import payment.cards.adapter.CardItem2;
import app.ui.content.ContentView;

/**
 * From VelvetecCardsConsumer, showCards gets a non-empty list with its first card selected. Empty
 * lists go to showNoCards.
 */
public interface VelvetecPaymentView extends ContentView {
    void openCardPayment(CardPaymentParams params);

    void openTokenPayment(TokenPaymentParams params);

    void showCardAdded(CardItem2 cardItem);

    void showCards(List<CardItem2> cards);

    void showNoCards();
}
