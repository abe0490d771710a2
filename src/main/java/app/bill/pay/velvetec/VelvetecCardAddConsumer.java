/*
 * Success handler for VelvetecPresenter.addCard. It logs a PaymentAddCard event with the session
 * user's email and id and clears the view state. It then shows the added card, built only from the
 * token in the submitted BillData, and ignores the server response itself.
 */
package app.bill.pay.velvetec;

import com.ralrimex.etg.ua.data.model.profile.CardItem;

import payment.cards.adapter.CardItem2;
import app.bill.BillData;

public final class VelvetecCardAddConsumer implements io.reactivex.functions.Consumer {
    public final BillData cardData;
    public final VelvetecPresenter presenter;

    @Override public final void accept(Object obj) {
        VelvetecPresenter velvetecPresenter = this.presenter;
        BillData cardData = this.cardData;
        app.util.BundleBuilder.logEvent("Email", velvetecPresenter.tokenService.getUser().email, "ClientId", velvetecPresenter.tokenService.getUser().id, "PaymentAddCard");
        velvetecPresenter.view.clearState();
        ((VelvetecPaymentView) velvetecPresenter.view).showCardAdded(new CardItem2(new CardItem(null, cardData.token, null)));
    }

    public VelvetecCardAddConsumer(VelvetecPresenter velvetecPresenter, BillData cardData) {
        this.presenter = velvetecPresenter;
        this.cardData = cardData;
    }
}
