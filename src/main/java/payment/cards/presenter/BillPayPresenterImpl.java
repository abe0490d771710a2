/*
 * Drives payment of one bill item. Each action shows progress on the view, runs one use case,
 * subscribes one handler class for success and one for failure, and adds the subscription to the
 * inherited disposables. The handlers call back through the presenter's view field to clear
 * progress and show results. AddedCardSelectionHandler can chain into payByCard after a card list
 * refresh.
 */
package payment.cards.presenter;

import androidx.annotation.NonNull;

import app.profile.payment.AddCardToWalletTask;
import app.profile.payment.CardListTask;
import app.profile.payment.CheckoutPayTask;
import app.profile.payment.PayByCardTask;
import app.profile.payment.Verify3DPaymentTask;
import app.ui.content.ContentPresenter;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.profile.Verify3DRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayByCardRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayCheckoutPayRequest;

import io.reactivex.disposables.Disposable;

import java.util.List;

import payment.cards.adapter.CardItem2;

public class BillPayPresenterImpl extends ContentPresenter<BillPayView> implements BillPayPresenter {

    /**
     * The bill being paid; its price, number, id and assignment feed both the card payment and the
     * checkout requests.
     */
    public final CreateBillResponse.BillItem billItem;
    public final PayByCardTask cardPaymentUseCase;
    public final CardListTask cardListUseCase;
    public final AddCardToWalletTask addCardUseCase;
    public final CheckoutPayTask checkoutUseCase;
    public final Verify3DPaymentTask verify3DsUseCase;

    public BillPayPresenterImpl(BillPayView view, CreateBillResponse.BillItem billItem,
                                PayByCardTask cardPaymentUseCase, CardListTask cardListUseCase,
                                AddCardToWalletTask addCardUseCase, CheckoutPayTask checkoutUseCase, Verify3DPaymentTask verify3DsUseCase) {
        super(view);
        this.billItem = billItem;
        this.cardPaymentUseCase = cardPaymentUseCase;
        this.cardListUseCase = cardListUseCase;
        this.addCardUseCase = addCardUseCase;
        this.checkoutUseCase = checkoutUseCase;
        this.verify3DsUseCase = verify3DsUseCase;
    }

    @Override
    public void addCard() {
        view.showProgress();
        // Success opens the add-card URL; on failure CardListErrorHandler shows the error message.
        Disposable disposable = addCardUseCase.execute().subscribe(new AddCardSuccessHandler(this), new CardListErrorHandler(this));
        disposables.add(disposable);
    }

    @Override
    public void refreshCards(List<CardItem2> selectedCards) {
        view.showProgress();
        // Passing this as the error consumer means the presenter's own accept handles failures of
        // the refresh.
        Disposable disposable = cardListUseCase.execute().subscribe(new AddedCardSelectionHandler(this, selectedCards), this);
        disposables.add(disposable);
    }

    @Override
    public void payByCard(@NonNull CardItem2 itemCard) {
        view.showProgress();
        // The amount is price times 100 as a double, so 12.5 gives 1250.0, and the request
        // identifies the card only by its mask.
        Disposable disposable =
                cardPaymentUseCase.execute(new IpayByCardRequest(billItem.price * 100.0, itemCard.item.mask, billItem.number, billItem.id, billItem.assignment)).
                        subscribe(new CardPaymentResultHandler(this), new CardPaymentErrorHandler(this));
        disposables.add(disposable);
    }

    /**
     * Loads the card list; CardListHandler then shows the cards, an empty state, a blocked
     * message, or a URL.
     */
    @Override
    public void retry() {
        view.showProgress();
        Disposable disposable = cardListUseCase.execute().subscribe(new CardListHandler(this), this);
        disposables.add(disposable);
    }

    /**
     * Math.round on a double returns a long, so the request carries a whole amount: 12.346 gives
     * 1234.6, which rounds to 1235.
     */
    @Override
    public void checkout() {
        view.showProgress();
        // The amount is rounded to the nearest hundredth, so a price of 12.5 becomes 1250.
        Disposable disposable =
                checkoutUseCase.execute(new IpayCheckoutPayRequest(Math.round(billItem.price * 100.0), billItem.number, billItem.id, billItem.assignment)).subscribe(new CheckoutResultHandler(this), new CheckoutErrorHandler(this));
        disposables.add(disposable);
    }

    @Override
    public void verify3Ds(int id, @NonNull String md, @NonNull String pares) {
        view.showProgress();
        // Verify3DRequest takes pares before md, the reverse of this method's parameter order.
        // Success shows the paid state and failure shows the error message.
        Disposable disposable =
                verify3DsUseCase.execute(new Verify3DRequest(id, pares, md)).subscribe(new Verify3DsSuccessHandler(this), new AddCardErrorHandler(this));
        disposables.add(disposable);
    }
}
