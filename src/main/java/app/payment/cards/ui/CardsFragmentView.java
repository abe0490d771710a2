/*
 * Presenter contract for the cards fragment: adding a card with the current count, deleting a card
 * at a position, and opening a payment form.
 */
package app.payment.cards.ui;

import app.bill.BillData;
import cards.payment.adapter.PaymentCard;
import app.ui.base.Presenter;

public interface CardsFragmentView extends Presenter {

    void onAddNewCardClicked(int cardCount);

    void deleteCard(PaymentCard card, int position, int count);

    void openPaymentForm(BillData dataBill);
}
