/*
 * Runs the Velvetec payment screen for one bill. retry loads the saved cards through
 * CardResponseTask into VelvetecCardsConsumer. payWithCard and payWithToken build Velvetec SDK
 * payment parameters from the bill and hand them to the view to open. addCard saves a new card
 * token through CardItemTask and, on success, logs the event and shows the card through
 * VelvetecCardAddConsumer. Both requests add their disposables to the shared disposables.
 */
package app.bill.pay.velvetec;

import android.text.TextUtils;

import com.velvetec.ecomsdk.data.CardPaymentParams;
import com.velvetec.ecomsdk.data.TokenPaymentParams;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.profile.CardItem;

import payment.cards.adapter.CardItem2;
import app.profile.api.CardItemTask;
import app.profile.api.CardResponseTask;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import app.bill.BillData;

public class VelvetecPresenter extends ContentPresenter<VelvetecPaymentView> implements VelvetecCardContract {
    public CreateBillResponse.BillItem bill;
    public CardItemTask cardService;
    public CardResponseTask paymentService;
    public SessionStore tokenService;

    @Override
    public void retry() {
        // Reloads the saved cards. showProgress is set first, and a successful load clears it.
        this.view.showProgress();

        // Each card in the response is wrapped in CardItem2. Load errors go to
        // VelvetecErrorConsumer, which hands them to this presenter to show.
        final io.reactivex.disposables.Disposable disposable = this.paymentService.execute()
                .map(VelvetecCardsExtractor.INSTANCE)
                .flatMapObservable(cards -> io.reactivex.Observable.fromIterable((Iterable) cards))
                .map(card -> new CardItem2((CardItem) card))
                .toList()
                .subscribe(new VelvetecCardsConsumer(this), new VelvetecErrorConsumer(this));
        this.disposables.add(disposable);
    }

    @Override
    public void payWithCard() {
        // Builds card payment parameters in UAH from the bill number and price. The assignment is
        // passed in the fifth and last positions, and a null or empty assignment becomes null in
        // both places.
        CardPaymentParams cardPaymentParams = new CardPaymentParams("YOUR_PAYEE_ID", bill.number, false, "UAH",
                !TextUtils.isEmpty(bill.assignment) ? this.bill.assignment : null, null, null, null,
                this.bill.price,
                !TextUtils.isEmpty(this.bill.assignment) ? this.bill.assignment : null);
        this.view.openCardPayment(cardPaymentParams);
    }

    @Override
    public void payWithToken(CardItem2 cardItem) {
        // Uses the same parameters as payWithCard plus the saved card's mask and token, so
        // cardItem.item must be non-null.
        TokenPaymentParams tokenPaymentParams = new TokenPaymentParams("YOUR_PAYEE_ID", bill.number, false, "UAH",
                !TextUtils.isEmpty(bill.assignment) ? this.bill.assignment : null, null, null, null,
                this.bill.price, cardItem.item.mask, cardItem.item.token,
                !TextUtils.isEmpty(this.bill.assignment) ? this.bill.assignment : null);
        this.view.openTokenPayment(tokenPaymentParams);
    }

    @Override
    public void addCard(BillData cardData) {
        this.view.showProgress();
        // Only the token is sent. Errors go to this presenter as the error consumer, and success
        // goes to VelvetecCardAddConsumer, which keeps cardData so it can show the added card.
        final io.reactivex.disposables.Disposable disposable = this.cardService.execute(new CardItem(null, cardData.token, null))
                .subscribe(new VelvetecCardAddConsumer(this, cardData), this);
        this.disposables.add(disposable);
    }

    public VelvetecPresenter(VelvetecPaymentView velvetecPaymentView, CreateBillResponse.BillItem billItem, CardResponseTask cardResponseTask, SessionStore sessionStore, CardItemTask cardItemTask) {
        super(velvetecPaymentView);
        this.bill = billItem;
        this.paymentService = cardResponseTask;
        this.tokenService = sessionStore;
        this.cardService = cardItemTask;
    }
}
