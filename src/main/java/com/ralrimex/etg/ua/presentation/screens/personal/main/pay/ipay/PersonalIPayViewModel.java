/*
 * Backs the card payment screen for one invoice. The invoice id and account number come from the
 * saved arguments, the card list is requested as soon as the view model is built, and payByCard
 * pays with a chosen card. Both requests raise the loading flag first, run an RxJava use case and
 * hand the subscription to addDisposable on the base class. stateLiveData is typed to the State
 * hierarchy declared at the end of the class, and loadingLiveData carries the loading flag wrapped
 * in Event.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay;

import com.ralrimex.etg.ua.data.model.personal.payment.PersonalIpayByCardRequest;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.personal.payment.usecase.GetAddCardToWalletDataUseCase;
import app.personal.payment.usecase.GetIpayCardListUseCase;
import app.personal.payment.usecase.IpayByCardUseCase;
import app.personal.payment.usecase.IpayCheckoutPayUseCase;
import app.personal.payment.usecase.Verify3DUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import app.ipay.callbacks.ByCardConsumer;
import app.ipay.callbacks.ByCardErrorConsumer;
import app.ipay.callbacks.CardListConsumer;
import app.ipay.callbacks.CardListFailureConsumer;
import app.ipay.callbacks.PersonalIPayErrorCallbacks;
import personal.ipay.cards.CardItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalIPayViewModel extends DisposingViewModel {

    /**
     * Loading flag for the view: showLoading sets true and hideLoading sets false, each wrapped in
     * a new Event.
     */
    public final MutableLiveData<Event<Boolean>> loadingLiveData;
    /**
     * Typed to the nested State hierarchy, so an observer has to branch on the subclass to read
     * its payload.
     */
    public final MutableLiveData<Event<PersonalIPayViewModel.State>> stateLiveData;


    public final GetIpayCardListUseCase cardListCase;
    public final IpayCheckoutPayUseCase checkoutCase;
    public final GetAddCardToWalletDataUseCase addCardToWalletCase;
    public final IpayByCardUseCase payByCardCase;
    public final Verify3DUseCase send3DsCase;

    /**
     * Invoice being paid, read once from the "arg_invoice" argument; it is 0 when that argument is
     * absent.
     */
    public final long invoiceId;
    /**
     * Account from the "arg_account_number" argument, or an empty string when absent; it is sent
     * in each payByCard request.
     */
    public final String accountNumber;

    public PersonalIPayViewModel(SavedStateHandle savedStateHandle, GetIpayCardListUseCase getIpayCardListCase, IpayCheckoutPayUseCase personaIPayCheckoutCase, GetAddCardToWalletDataUseCase addIpayCardToWalletCase, IpayByCardUseCase personalIpayByCardCase, Verify3DUseCase personalIpaySend3DsCase) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(getIpayCardListCase, "getIpayCardListCase");
        Intrinsics.checkNotNullParameter(personaIPayCheckoutCase, "personaIPayCheckoutCase");
        Intrinsics.checkNotNullParameter(addIpayCardToWalletCase, "addIpayCardToWalletCase");
        Intrinsics.checkNotNullParameter(personalIpayByCardCase, "personalIpayByCardCase");
        Intrinsics.checkNotNullParameter(personalIpaySend3DsCase, "personalIpaySend3DsCase");
        this.cardListCase = getIpayCardListCase;
        this.checkoutCase = personaIPayCheckoutCase;
        this.addCardToWalletCase = addIpayCardToWalletCase;
        this.payByCardCase = personalIpayByCardCase;
        this.send3DsCase = personalIpaySend3DsCase;
        // The saved value is boxed, so a missing key yields null, which is replaced by 0 before
        // unboxing; unboxing null directly would throw a NullPointerException.
        Long l = (Long) savedStateHandle.get("arg_invoice");
        this.invoiceId = (l != null ? l : Long.valueOf(0L)).longValue();
        String str = (String) savedStateHandle.get("arg_account_number");
        this.accountNumber = str == null ? "" : str;
        // Both LiveData fields must exist before loadCards runs, because showLoading writes to
        // loadingLiveData straight away; calling loadCards above these lines would throw a
        // NullPointerException.
        this.stateLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        // Starts the card request during construction, before any view observes. LiveData keeps
        // its last value, so an observer that attaches later still receives it.
        loadCards();
    }

    /**
     * Raises the loading flag, then subscribes to the card list use case. doOnEvent runs
     * CardListFailureConsumer once with either the result or the error, before the success
     * consumer or the error callbacks are called.
     */
    public final void loadCards() {
        showLoading();
        io.reactivex.disposables.Disposable l = this.cardListCase.execute().doOnEvent(new CardListFailureConsumer(this)).subscribe(new CardListConsumer(this), new PersonalIPayErrorCallbacks(this));
        Intrinsics.checkNotNullExpressionValue(l, "getIpayCardListCase\n    \u2026etDefaultErrorConsumer())");
        // Hands the subscription to the base class so it can be disposed together with the view
        // model.
        addDisposable(l);
    }

    /**
     * Pays the invoice with the given card. The request carries invoiceId, the card's name, the
     * fixed platform string "Android" and accountNumber. It uses the same raise-loading,
     * doOnEvent, subscribe pattern as loadCards, with the ByCard consumers in place of the card
     * list ones.
     */
    public final void payByCard(CardItem card) {
        Intrinsics.checkNotNullParameter(card, "card");
        showLoading();
        io.reactivex.disposables.Disposable l = this.payByCardCase.execute(new PersonalIpayByCardRequest(this.invoiceId, card.name, "Android", this.accountNumber)).doOnEvent(new ByCardErrorConsumer(this)).subscribe(new ByCardConsumer(this), new PersonalIPayErrorCallbacks(this));
        Intrinsics.checkNotNullExpressionValue(l, "personalIpayByCardCase\n \u2026etDefaultErrorConsumer())");
        addDisposable(l);
    }

    /**
     * Counterpart of showLoading, writing false in a fresh Event.
     */
    public final void hideLoading() {
        this.loadingLiveData.setValue(new Event<>(Boolean.FALSE));
    }

    /**
     * The card list again (after a wallet registration or a cancelled new card).
     */
    public final void refresh() {
        loadCards();
    }

    /**
     * LiveData.setValue must run on the main thread, so loadCards and payByCard, which call this
     * first, must also be called from the main thread.
     */
    public final void showLoading() {
        this.loadingLiveData.setValue(new Event<>(Boolean.TRUE));
    }
/**
 * Base of the values held by stateLiveData. Each subclass passes a null DefaultConstructorMarker
 * to super, and both constructors ignore it, so they behave the same.
 */
public static abstract class State {
    public State(DefaultConstructorMarker marker) {
    }

    public State() {
    }

    /**
     * Card list result; the constructor rejects a null list, but an empty list is accepted as is.
     */
    public static final class CardsLoaded extends State {
        public final List<CardItem> cards;

        public CardsLoaded(List<CardItem> list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "cards");
            this.cards = list;
        }
    }

    public static final class Empty extends State {
        /**
         * Shared instance of the payload-free state.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    /**
     * Carries wallet token data; the constructor rejects null.
     */
    public static final class GPayToken extends State {
        public final GPayTokenData gPayToken;

        public GPayToken(GPayTokenData gPayTokenData) {
            super(null);
            Intrinsics.checkNotNullParameter(gPayTokenData, "gPayTokenData");
            this.gPayToken = gPayTokenData;
        }
    }

    /**
     * NavigateUrl, PaymentUrl and RedirectUrl have the same shape, a single non-null url string.
     * Only the subclass type tells them apart, so the observer must branch on the class.
     */
    public static final class NavigateUrl extends State {
        public final String url;

        public NavigateUrl(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }
    }

    public static final class PaymentUrl extends State {
        public final String url;

        public PaymentUrl(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }
    }

    public static final class RedirectUrl extends State {
        public final String url;

        public RedirectUrl(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }
    }

    /**
     * Holds a token string; the constructor rejects null.
     */
    public static final class TokenReceived extends State {
        public final String token;

        public TokenReceived(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "token");
            this.token = str;
        }
    }

    /**
     * Wraps a Result.ErrorState, which must not be null.
     */
    public static final class Failure extends State {
        public final Result.ErrorState error;

        public Failure(Result.ErrorState errorState) {
            super(null);
            Intrinsics.checkNotNullParameter(errorState, "error");
            this.error = errorState;
        }
    }
}
}
