/*
 * Backs a payment screen for one account. On construction it reads the account number from saved
 * state and starts loading the arrears. Later it hands a Google Pay token, or a 3-D Secure answer,
 * to a use case. The token and 3-D Secure requests post loading true first. Results go to
 * PayTokenHandler or PayArrearsObserver, which receive this view model. A failed token send is
 * turned into a UiState.Error event on uiState after hideLoading. Every subscription is registered
 * with addDisposable. The token request reads paymentId and accountNumber when it is built, so
 * paymentId must already hold its value when sendGPayToken is called.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.pay;

import com.google.gson.Gson;
import com.ralrimex.etg.ua.data.model.personal.payment.GoogleToken;
import com.ralrimex.etg.ua.data.model.personal.payment.SendGPayTokenRequest;
import com.ralrimex.etg.ua.data.model.profile.GPayTokenData;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import app.common.errors.ErrorView;
import app.common.errors.ErrorHandlers;
import app.pay.ui.PayArrearsObserver;
import app.pay.ui.PayTokenHandler;
import app.personal.payment.usecase.GetCardsByAccountUseCase;
import app.personal.payment.usecase.IpayCheckoutPayUseCase;
import app.personal.payment.usecase.SendGPayTokenUseCase;
import app.personal.payment.usecase.Verify3DResultUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PayViewModel extends DisposingViewModel {

    /**
     * Comes from the saved-state key "arg_account_number", or is the empty string when that key is
     * absent. The same value keys the arrears lookup and is sent with every token request.
     */
    public final String accountNumber;

    /**
     * Goes into every SendGPayTokenRequest. Nothing in this class assigns it, so it stays 0 unless
     * it is set from outside before sendGPayToken runs.
     */
    public long paymentId;

    /**
     * The method sendGPayToken has the same name; inside it, sendGPayToken.execute refers to this
     * field.
     */
    public final SendGPayTokenUseCase sendGPayToken;
    public final Verify3DResultUseCase sendGPayVerify3DS;
    public final GetCardsByAccountUseCase getArrears;
    /**
     * Token-send failures are posted here with setValue, which LiveData requires on the main
     * thread.
     */
    public final MutableLiveData<Event<UiState>> uiState = new MutableLiveData<>();
    /**
     * True is posted when a token or 3-D Secure request starts; hideLoading posts false.
     */
    public final MutableLiveData<Event<Boolean>> loading = new MutableLiveData<>();
    public final MutableLiveData<Float> arrearsAmount = new MutableLiveData<>();

    public PayViewModel(
            SavedStateHandle savedStateHandle,
            SendGPayTokenUseCase gpayTokenCase,
            Verify3DResultUseCase sendVerifyGPay3DsCase,
            GetCardsByAccountUseCase getArrearsCase,
            IpayCheckoutPayUseCase personaIPayCheckoutCase
    ) {
        this.sendGPayToken = gpayTokenCase;
        this.sendGPayVerify3DS = sendVerifyGPay3DsCase;
        this.getArrears = getArrearsCase;

        // A missing key gives null, replaced just below so accountNumber is never null.
        String accountNumber = (String) savedStateHandle.get("arg_account_number");
        if (accountNumber == null)
            accountNumber = "";

        this.accountNumber = accountNumber;

        // The arrears load starts as soon as the view model exists. Its result goes to
        // PayArrearsObserver, which is given this instance. An error is only printed, so it
        // produces no UiState and no loading change.
        Disposable disposable = getArrears
                .async(this.accountNumber)
                .subscribe(new PayArrearsObserver(this), error -> ((Throwable) error).printStackTrace());

        // Registered so the subscription is handed to DisposingViewModel along with the others.
        addDisposable(disposable);
    }

    /**
     * Base of the outcomes posted on uiState. The subclasses here call super(null), which goes to
     * the marker constructor; the marker is ignored. The Action subclasses use the no-argument
     * constructor.
     */
    public abstract static class UiState {
        public UiState(DefaultConstructorMarker marker) {
        }

        public UiState() {
        }

        public static final class ThreeDsRequired extends UiState {
            public final GPayTokenData tokenData;

            /**
             * Carries the token response data that the screen needs to run a 3-D Secure step.
             */
            public ThreeDsRequired(GPayTokenData tokenData) {
                super(null);
                this.tokenData = tokenData;
            }
        }

        public static final class Amount extends UiState {
            public final long amount;

            public Amount(long amount) {
                super(null);
                this.amount = amount;
            }
        }

        public static final class OtpRequired extends UiState {
            public final long amount;
            public final String accountNumber;

            public OtpRequired(long amount, String accountNumber) {
                super(null);
                this.amount = amount;
                this.accountNumber = accountNumber;

            }
        }

        /**
         * Carries no data; only its type matters.
         */
        public static final class NewCard extends UiState {
        }


        /**
         * Wraps the ErrorState built in sendGPayToken's error callbacks.
         */
        public static final class Error extends UiState {
            public final Result.ErrorState error;

            public Error(Result.ErrorState error) {
                super(null);
                this.error = error;
            }
        }

        /**
         * INSTANCE is a shared instance, but the public constructor still allows others, so
         * compare with instanceof rather than identity.
         */
        public static final class Dismissed extends UiState {
            public static final Dismissed INSTANCE = new Dismissed();

            public Dismissed() {
                super(null);
            }
        }

        /**
         * Same pattern as Dismissed: a shared INSTANCE plus a public constructor.
         */
        public static final class Idle extends UiState {
            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(null);
            }
        }
    }

    /**
     * Shows loading and parses the JSON token with Gson into GoogleToken. Gson throws on malformed
     * JSON before any request is built. It then wraps paymentId, the token and accountNumber in
     * one request and subscribes. Success goes to PayTokenHandler. Errors go to the anonymous
     * ErrorView, whose overrides decide which failures become UiState.Error.
     */
    public final void sendGPayToken(String token) {
        loading.setValue(new Event<>(true));

        Disposable disposable = sendGPayToken.execute(
                new SendGPayTokenRequest(
                        paymentId,
                        new Gson().fromJson(token, GoogleToken.class),
                        accountNumber
                )
        ).subscribe(new PayTokenHandler(this), new ErrorView() {
            // A server error keeps the server's message and passes no ErrorKind. The network and
            // unexpected cases below pass a kind and no message.
            @Override
            public void onServerError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                // Loading is cleared before the error is posted, so the progress indicator is not
                // left running over the error.
                PayViewModel.hideLoading(PayViewModel.this);
                String message = error.getMessage();
                PayViewModel.this.uiState.setValue(new Event<>(new UiState.Error(new Result.ErrorState(message, null, 2))));
            }

            @Override
            public void onNetworkError() {
                PayViewModel.hideLoading(PayViewModel.this);
                PayViewModel.this.uiState.setValue(new Event<>(new UiState.Error(new Result.ErrorState(null, Result.ErrorKind.NETWORK, 1))));
            }

            @Override
            public void onUnexpectedError() {
                PayViewModel.hideLoading(PayViewModel.this);
                PayViewModel.this.uiState.setValue(new Event<>(new UiState.Error(new Result.ErrorState(null, Result.ErrorKind.UNEXPECTED, 1))));
            }

            // the remaining callbacks keep the default handling
            @Override
            public void handleError(Throwable throwable) {
                ErrorHandlers.handleError(this, throwable);
            }

            @Override
            public void handleHttpError(RetrofitException exception) {
                ErrorHandlers.handleHttpError(this, exception);
            }

            @Override
            public void onUnauthorized() {
                ErrorHandlers.onUnauthorized(this);
            }

            @Override
            public void handleRetrofitError(RetrofitException exception) {
                ErrorHandlers.handleRetrofitError(this, exception);
            }

            @Override
            public void handleThrowable(Throwable throwable) {
                ErrorHandlers.handleThrowable(this, throwable);
            }

            // RxJava calls this, because this object is the error consumer given to subscribe; the
            // thrown error arrives here first.
            @Override
            public void accept(Object o) throws Exception {
                ErrorHandlers.accept(this, o);
            }

            // access denied (403) is left to the shared handling
            public void onForbidden() {
                ErrorHandlers.showAccessDenied(this);
            }
        });

        // Without registration the request could outlive the view model and call back into it.
        addDisposable(disposable);
    }

    /**
     * The arrears shown as the recommended amount (the screen reads it under this name).
     */
    public final MutableLiveData<Float> recommendedAmount = arrearsAmount;
    /**
     * The amount typed, in kopecks (0: none).
     */
    public long amount;
    /**
     * The Google Pay gateway's merchant id (the request's tokenization parameters).
     */
    public String googlePayParams = "ipayua";

    /**
     * What the screen does next: the pay buttons' outcome and the Google Pay answer.
     */
    public abstract static class Action extends UiState {
        /**
         * Shared instance; like the other Action types, it has no fields and reaches UiState
         * through Action's implicit no-argument constructor.
         */
        public static final class EmptyAmount extends Action {
            public static final EmptyAmount INSTANCE = new EmptyAmount();
        }

        /**
         * Holds the amount for a card payment.
         */
        public static final class CardPayment extends Action {
            public final long amount;

            public CardPayment(long amount) {
                this.amount = amount;
            }
        }

        /**
         * Pairs the amount with a parameter string for the Google Pay request.
         */
        public static final class GooglePayPayment extends Action {
            public final long amount;
            public final String params;

            public GooglePayPayment(long amount, String params) {
                this.amount = amount;
                this.params = params;
            }
        }

        public static final class PaymentSuccess extends Action {
            public static final PaymentSuccess INSTANCE = new PaymentSuccess();
        }

        /**
         * Holds the token data for a 3-D Secure step, as UiState.ThreeDsRequired does.
         */
        public static final class ThreeDSecure extends Action {
            public final GPayTokenData data;

            public ThreeDSecure(GPayTokenData data) {
                this.data = data;
            }
        }

        /**
         * Holds an ErrorState for the screen to show.
         */
        public static final class CustomError extends Action {
            public final Result.ErrorState errorState;

            public CustomError(Result.ErrorState errorState) {
                this.errorState = errorState;
            }
        }
    }

    /**
     * The bank's 3-D Secure answer for a Google Pay payment (POST physical/payment/applyingGooglePay).
     */
    public final void verify3DResult(com.ralrimex.etg.ua.data.model.profile.Verify3DRequest request) {
        // Uses the same success handler as the token send, so a 3-D Secure answer is processed
        // like a token response. Errors go to PayErrorHandler instead of the inline ErrorView.
        loading.setValue(new Event<>(true));
        addDisposable(sendGPayVerify3DS.execute(request).subscribe(new PayTokenHandler(this), new app.pay.ui.PayErrorHandler(this)));
    }

    /**
     * Static so that the anonymous ErrorView can call it with the outer instance. It posts an
     * Event carrying false.
     */
    public static final void hideLoading(PayViewModel model) {
        model.loading.setValue(new Event<>(false));
    }
}
