package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.utils.ProcessLifecycleListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.network.RxErrorHandlingCallAdapterFactory;
import app.network.interceptors.AuthInterceptor;
import app.network.interceptors.TokenInterceptor;
import app.remote.api.AuthApi;
import app.remote.api.HomeApi;
import app.remote.api.ProfileApi;
import app.remote.api.personal.PersonalAccountApi;
import app.remote.api.personal.PersonalAuthApi;
import app.remote.api.personal.PersonalPaymentApi;
import app.session.PrefsSessionStore;
import app.session.SessionStore;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor generates:
 * it makes each app-wide object once, injects EtgApp and builds the retained-activity component.
 */
public final class AppComponentImpl extends ActivityComponent {
    public final Application application;
    private Gson gson;
    private SessionStore sessionStore;
    private Retrofit businessRetrofit;
    private Retrofit personalRetrofit;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public void inject(EtgApp app) {
        app.lifecycleListener = new ProcessLifecycleListener(context());
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                androidInjectorFactories(), Collections.emptyMap());
    }

    /**
     * The MVP screens (dagger-android): each screen class is bound to an injector that sets its
     * presenter; BaseMvpFragment / BaseContentActivity ask for it when they attach.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // business sign-in

        // business main

        // business bills and documents

        // business profile

        return map;
    }

    private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
                                 AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        map.put(type, () -> factory);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new RetainedComponentImpl(this);
    }

    public Context context() {
        return application;
    }

    public synchronized Gson gson() {
        if (gson == null) {
            // The servers' dates ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd") are read as DateUtils2 reads them.
            gson = new com.google.gson.GsonBuilder()
                    .registerTypeAdapter(java.util.Date.class, (com.google.gson.JsonDeserializer<java.util.Date>)
                            (json, type, context) -> app.locale.DateUtils2.parseDate(json.getAsString()))
                    .create();
        }
        return gson;
    }

    public synchronized SessionStore sessionStore() {
        if (sessionStore == null) {
            sessionStore = new PrefsSessionStore(context(), gson());
        }
        return sessionStore;
    }

    /**
     * The server's base URL: the system property etg.base_url where a run or test sets it, else
     * the string resource base_url.
     */
    public String baseUrl() {
        return System.getProperty("etg.base_url", context().getString(R.string.base_url));
    }

    /**
     * The business part's APIs send the session token in a "token" header.
     */
    public synchronized Retrofit businessRetrofit() {
        if (businessRetrofit == null) {
            businessRetrofit = retrofit(new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor(sessionStore(), context())).build());
        }
        return businessRetrofit;
    }

    /**
     * The personal part's APIs (physical/...) send it as a bearer token.
     */
    public synchronized Retrofit personalRetrofit() {
        if (personalRetrofit == null) {
            personalRetrofit = retrofit(new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor(sessionStore(), context())).build());
        }
        return personalRetrofit;
    }

    private Retrofit retrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    public AuthApi authApi() {
        return businessRetrofit().create(AuthApi.class);
    }

    public HomeApi homeApi() {
        return businessRetrofit().create(HomeApi.class);
    }

    public ProfileApi profileApi() {
        return businessRetrofit().create(ProfileApi.class);
    }

    public PersonalAuthApi personalAuthApi() {
        return personalRetrofit().create(PersonalAuthApi.class);
    }

    public PersonalAccountApi personalAccountApi() {
        return personalRetrofit().create(PersonalAccountApi.class);
    }

    public PersonalPaymentApi personalPaymentApi() {
        return personalRetrofit().create(PersonalPaymentApi.class);
    }

    // personal applications, payments and profile

    private app.personal.home.profile.PersonalHomeHolder personalHomeHolder;

    public synchronized app.personal.home.profile.PersonalHomeHolder personalHomeHolder() {
        if (personalHomeHolder == null) {
            personalHomeHolder = new app.personal.home.profile.PersonalHomeHolder(personalAccountApi(),
                    personalPaymentApi(), sessionStore());
        }
        return personalHomeHolder;
    }

    /**
     * The personal data and payment calls under the names the use cases give them (the personal
     * accounts area's repository; the same one serves both areas).
     */
    private app.personal.home.profile.PersonalHomeRepository personalHomeRepository;

    public synchronized app.personal.home.profile.PersonalHomeRepository personalHomeRepository() {
        if (personalHomeRepository == null) {
            personalHomeRepository = new app.personal.home.profile.PersonalHomeRepository(personalAccountApi(),
                    personalPaymentApi(), sessionStore());
        }
        return personalHomeRepository;
    }

    public app.personal.usecase.PersonalUserUseCase personalUserUseCase() {
        return new app.personal.usecase.PersonalUserUseCase(personalHomeHolder());
    }

    public app.personal.usecase.UpdatePersonalUserUseCase updatePersonalUserUseCase() {
        return new app.personal.usecase.UpdatePersonalUserUseCase(personalHomeHolder());
    }

    /**
     * Personal sign-out (POST physical/auth/logout with the device id). The repository is the
     * personal sign-in area's (its personalAuthRepository() once both are merged).
     */
    public app.personal.actions.LogoutAction personalLogoutUseCase() {
        return new app.personal.actions.LogoutAction(
                new app.auth.personal.remote.PersonalAuthRepositoryImpl(personalAuthApi(), sessionStore()), context());
    }
}
