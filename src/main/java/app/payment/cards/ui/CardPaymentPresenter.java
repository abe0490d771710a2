/*
 * Drives the saved-cards screen through one of two payment back ends, chosen once by cardsType.
 * The Velvetec path opens the SDK's save-card screen and later saves the card token with a device
 * id. The iPay path lists cards, registers a wallet or deletes a card by bank name. Each request
 * is an RxJava Single or Observable whose subscription goes into the inherited disposables, and
 * results come back through small consumer classes that hold this presenter. deviceId is the only
 * state carried between calls: onAddNewCardClicked writes it and openPaymentForm reads it.
 */
package app.payment.cards.ui;

import com.velvetec.ecomsdk.VelvetecSDK;
import com.velvetec.ecomsdk.data.SaveCardParams;
import com.velvetec.ecomsdk.util.Constant;
import com.ralrimex.etg.ua.data.model.profile.CardItem;
import com.ralrimex.etg.ua.data.model.profile.DeleteCardRequest;
import com.ralrimex.etg.ua.data.model.profile.payment.IpayDeleteCardRequest;

import app.profile.api.CardItemTask;
import app.profile.api.CardResponseTask;
import app.profile.api.DeleteCardTask;
import app.profile.payment.AddCardToWalletTask;
import app.profile.payment.CardListTask;
import app.profile.payment.DeleteIpayCardTask;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;
import cards.payment.adapter.PaymentCard;
import io.reactivex.Single;

/**
 * Presenter for the saved-cards screen. cardsType chooses the Velvetec or iPay branch; any other
 * value makes every switch here do nothing.
 */
public class CardPaymentPresenter extends ContentPresenter<CardsView> implements CardsFragmentView {
    /**
     * Velvetec card-list source; retry turns its response into the list of card models.
     */
    public final CardResponseTask cardsUseCase;
    /**
     * Saves the card token passed in from openPaymentForm.
     */
    public final CardItemTask saveCardUseCase;
    public final DeleteCardTask deleteCardUseCase;
    public final SessionStore navigator;
    /**
     * Compared by exact string in every switch here. A null value makes any method that switches
     * on it throw NullPointerException, because a Java switch on a String dereferences the value.
     */
    public final String cardsType;
    public final CardListTask ipayCardsUseCase;
    public final AddCardToWalletTask ipayRegistrationUseCase;
    public final DeleteIpayCardTask ipayDeleteCardUseCase;
    /**
     * Only index 0 is read. It is passed to VelvetecSDK.setLanguage before the SDK screen opens.
     */
    @Constant.Language
    public String[] languages = new String[]{"", "uk", "en", "ru"};
    /**
     * Set only by the Velvetec branch of onAddNewCardClicked and sent later with the saved card, so
     * openPaymentForm sends null until that branch has run.
     */
    public String deviceId;

    /**
     * The addCardUseCase argument is stored as ipayRegistrationUseCase; arguments are kept as
     * given, with no null checks.
     */
    public CardPaymentPresenter(
            CardsView view,
            String type,
            SessionStore navigator,
            CardItemTask saveCardUseCase,
            CardResponseTask cardsUseCase,
            DeleteCardTask deleteCardUseCase,
            CardListTask ipayCardsUseCase,
            AddCardToWalletTask addCardUseCase,
            DeleteIpayCardTask ipayDeleteCardUseCase
            ) {
        super(view);
        this.cardsType = type;
        this.navigator = navigator;
        this.saveCardUseCase = saveCardUseCase;
        this.cardsUseCase = cardsUseCase;
        this.deleteCardUseCase = deleteCardUseCase;
        this.ipayCardsUseCase = ipayCardsUseCase;
        this.ipayRegistrationUseCase = addCardUseCase;
        this.ipayDeleteCardUseCase = ipayDeleteCardUseCase;
    }

    @Override
    public void onAddNewCardClicked(int cardCount) {
        switch (cardsType) {
            case "cards_type_velvetec":
                // A fresh id on every tap: "Android " followed by the current epoch milliseconds.
                // openPaymentForm later sends whichever value was set last.
                deviceId = "Android " + System.currentTimeMillis();
                VelvetecSDK.setLanguage(languages[0]);
                SaveCardParams sdkParams = new SaveCardParams("YOUR_PAYEE_ID", "", deviceId);
                view.openPaymentSdk(sdkParams);
                break;
            case "cards_type_ipay":
                // Progress is shown before both iPay requests; the Velvetec branch shows none
                // because it hands off to the SDK screen.
                view.showProgress();
                if (cardCount == 0) {
                    registerIpayCard();
                } else {
                    disposables.add(ipayRegistrationUseCase.execute()
                            .subscribe(new CardWalletUrlConsumer(this),
                                    new CardErrorHideLoaderConsumer(this)));
                }
                break;
        }
    }

    @Override
    public void retry() {
        view.showProgress();
        switch (cardsType) {
            case "cards_type_velvetec":
                view.showCardsLoading();
                // The response is expanded into one emission per card item, each item is mapped to
                // a display model, and all are gathered into one list for CardListConsumer. Errors
                // go to this presenter, which is passed as the error consumer. The raw Function
                // cast lets the mapper be used without generic types.
                disposables.add(cardsUseCase.execute()
                        .flatMapObservable((io.reactivex.functions.Function) CardResponseToCardsMapper.INSTANCE)
                        .map(CardItemToModelMapper.INSTANCE)
                        .toList()
                        .subscribe(new CardListConsumer(this), this));

                break;
            case "cards_type_ipay":
                // An iPay reload takes the same path as adding a first card.
                registerIpayCard();
                break;
        }
    }

    @Override
    public void deleteCard(PaymentCard card, int position, int count) {
        Single single;
        io.reactivex.functions.Consumer onSuccess, onError;
        switch (cardsType) {
            case "cards_type_velvetec":
                // Velvetec deletion needs the number and token; iPay deletion sends only bankName.
                single = deleteCardUseCase.execute(
                        new DeleteCardRequest(card.cardNumber, card.cardToken));
                // count is passed before position, in both branches.
                onSuccess = new CardAddSuccessConsumer(this, count, position);
                onError = new CardErrorDisplayConsumer(this);
                break;
            case "cards_type_ipay":
                view.showProgress();
                single = ipayDeleteCardUseCase.execute(
                        new IpayDeleteCardRequest(card.bankName));
                // iPay uses delete-specific consumers, while the Velvetec branch reuses
                // CardAddSuccessConsumer.
                onSuccess = new CardDeleteSuccessConsumer(this, count, position);
                onError = new CardDeleteErrorConsumer(this);
                break;
            // Every known case assigns single and both consumers. Returning here leaves no path
            // that reads them unassigned, which Java's definite-assignment check requires.
            default:
                return;
        }
        // Reached only for the two known types; the subscription is kept in disposables with the
        // others.
        disposables.add(single.subscribe(onSuccess, onError));
    }

    @Override
    public void openPaymentForm(app.bill.BillData data) {
        disposables.add(saveCardUseCase.execute(new CardItem(null, data.token, deviceId))
                .subscribe(new CardTokenConsumer(this, data),
                        new CardErrorDisplayOnlyConsumer(this)));
    }

    /**
     * Shows the card-selection state before the request, then loads the iPay card list. The list
     * goes to CardListStatusConsumer and errors go to this presenter.
     */
    public final void registerIpayCard() {
        view.showCardSelection();
        disposables.add(
                ipayCardsUseCase.execute()
                        .subscribe(
                                new CardListStatusConsumer(this),
                                this
                        ));
    }
}
