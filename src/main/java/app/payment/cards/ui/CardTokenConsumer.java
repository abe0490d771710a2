/*
 * Handles a successful card creation by logging an analytics event with the navigator user's email
 * and id, then telling the view a card was added. The card shown carries only the token from the
 * bill data given at construction; the response is not read.
 */
package app.payment.cards.ui;

import com.ralrimex.etg.ua.data.model.profile.CreateCardResponse;

import app.bill.BillData;
import cards.payment.adapter.PaymentCard;
import app.util.BundleBuilder;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Logs the added card and shows it with the token taken from the bill data.
 */
public final class CardTokenConsumer implements Consumer<CreateCardResponse> {
    public final CardPaymentPresenter view;
    public final BillData paymentParams;

    public CardTokenConsumer(CardPaymentPresenter view, BillData paymentParams) {
        this.view = view;
        this.paymentParams = paymentParams;
    }

    @Override
    public final void accept(CreateCardResponse response) {
        BundleBuilder.logEvent("Email", this.view.navigator.getUser().email, "ClientId", this.view.navigator.getUser().id, "PaymentAddCard");
        CardsView cardsView = this.view.view;
        BillData billData = this.paymentParams;
        // paymentParams must be non-null. A null here throws NullPointerException after the event
        // has already been logged.
        Objects.requireNonNull(billData);
        cardsView.showCardAdded(new PaymentCard(null, null, billData.token));
    }
}
