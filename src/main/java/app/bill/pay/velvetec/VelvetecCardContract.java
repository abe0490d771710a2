package app.bill.pay.velvetec;

import payment.cards.adapter.CardItem2;
import app.ui.base.Presenter;
import app.bill.BillData;

/**
 * Implemented by VelvetecPresenter. addCard and payWithToken dereference their argument, so it
 * must be non-null.
 */
public interface VelvetecCardContract extends Presenter {
    void addCard(BillData cardData);

    void payWithCard();

    void payWithToken(CardItem2 cardItem);
}
