package com.velvetec.ecomsdk;

import com.google.gson.Gson;
import com.velvetec.ecomsdk.ui.style.AppStyle;
import com.velvetec.ecomsdk.util.Constant;

import java.util.concurrent.TimeUnit;

import app.bill.BillData;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiPair;
import unnamed.BillRequestService;
import unnamed.CardPaymentGateway;
import unnamed.CardPaymentApi;
import unnamed.CardPaymentInteractor;
import unnamed.CardPaymentProcessor;
import unnamed.ClientHolder;
import unnamed.ErrorFactory;
import unnamed.PaymentApi;
import unnamed.PaymentApiService;
import unnamed.PaymentExecutor;
import unnamed.OrderDataHolder;
import unnamed.PaymentComponent;
import unnamed.PaymentInteractor2;
import unnamed.PresenterView;
import unnamed.RxErrorCallAdapterFactory;
import unnamed.TokenApiImpl;
import unnamed.TokenInteractor;
import unnamed.TokenPaymentApi;
import unnamed.TokenPaymentProcessor;
import unnamed.WrapReqConverterFactory;

/**
 * The payment SDK's entry: its settings (language, style, fingerprint payment, the app's result
 * callback) and its services, built once on first use against the gateway. The gateway's base URL
 * is the system property velvetec.base_url where a run or test sets it.
 */
public final class VelvetecSDK {
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/velvetec/";

    @Constant.Language
    public static String language = "uk";
    public static AppStyle appStyle;
    public static Callback paymentCallback;
    public static boolean fingerprintPaymentEnable;


    private VelvetecSDK() {
    }

    /**
     * What the app is told of a payment's end, besides the activity result.
     */
    public interface Callback {
        void paymentSuccess(BillData bill, boolean paidWithGooglePay);

        void paymentError(int code, String message);
    }

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(@Constant.Language String language) {
        VelvetecSDK.language = language;
    }

    public static AppStyle getAppStyle() {
        return appStyle;
    }

    public static Callback getPaymentCallback() {
        return paymentCallback;
    }

    public static boolean isFingerprintPaymentEnable() {
        return fingerprintPaymentEnable;
    }

    /**
     * A card payment service (a CardPaymentProcessor), typed as each screen names it. Each screen
     * gets its own, since it disposes the service's calls when it stops; the gateway is shared.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getCardPaymentService() {
        return (T) new CardPaymentProcessor(executor(), new PresenterView(), errorFactory(), interactor());
    }

    /**
     * A saved-card (token) payment service (a TokenPaymentProcessor), one per screen.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getTokenPaymentService() {
        return (T) new TokenPaymentProcessor(executor(), new PresenterView(), errorFactory(), interactor());
    }

    /**
     * A Google Pay service (a PaymentInteractor2), one per screen.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getGPayService() {
        return (T) new PaymentInteractor2(executor(), new PresenterView(), errorFactory(), interactor());
    }

    /**
     * A card saving (preauthorisation) service (a PaymentComponent), one per screen.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getPreauthCardService() {
        CardPaymentInteractor gateway = interactor();
        return (T) new PaymentComponent(executor(), new PresenterView(), errorFactory(),
                new OrderDataHolder(cardPaymentApi), gateway.cardRepo.api instanceof TokenApiImpl
                ? ((TokenApiImpl) gateway.cardRepo.api).billRequestService : null, null);
    }

    public static CardPaymentApi cardPaymentApi;
    public static PaymentExecutor executor;
    public static ErrorFactory errorFactory;
    public static CardPaymentInteractor interactor;

    static PaymentExecutor executor() {
        if (executor == null) {
            executor = new PaymentExecutor();
        }
        return executor;
    }

    static ErrorFactory errorFactory() {
        if (errorFactory == null) {
            errorFactory = new ErrorFactory();
        }
        return errorFactory;
    }

    /**
     * The gateway's calls, shared by all services.
     */
    static CardPaymentInteractor interactor() {
        if (interactor == null) {
            Gson gson = new Gson();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("velvetec.base_url", DEFAULT_BASE_URL))
                    .client(client)
                    .addConverterFactory(new WrapReqConverterFactory(GsonConverterFactory.create(gson), gson))
                    .addCallAdapterFactory(new RxErrorCallAdapterFactory())
                    .build();
            ErrorFactory errors = errorFactory();
            PaymentApi paymentApi = retrofit.create(PaymentApi.class);
            cardPaymentApi = retrofit.create(CardPaymentApi.class);
            BillRequestService billRequestService = new BillRequestService(retrofit.create(PaymentApiService.class));
            TokenInteractor tokenInteractor = new TokenInteractor(null, null, errors,
                    new TokenApiImpl(billRequestService), new ClientHolder(retrofit.create(TokenPaymentApi.class)), null);
            interactor = new CardPaymentInteractor(null, null, errors,
                    new CardPaymentGateway(new ApiPair(paymentApi, errors)), tokenInteractor);
        }
        return interactor;
    }
}
