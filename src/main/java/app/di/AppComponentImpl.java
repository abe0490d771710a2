/*
 * Acts as the process-wide object graph. Synchronized getters create each shared object on first
 * use and keep it, while use-case getters wrap those shared objects in a new instance on each
 * call. Creation cascades along dependencies: the first localStore() call, for example, builds
 * Gson, the session store, the token-header Retrofit and the database. androidInjectorFactories()
 * maps each MVP screen class to an injector that builds its presenter from these getters, and
 * inject(EtgApp) installs that map. workerFactory() builds the push token worker from the same
 * objects.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.utils.ProcessLifecycleListener;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.DocumentArchiveActivity;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.acts.ActsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.additionalAgreements.AdditionalAgreementsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.bills.BillsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.documentArchive.technicalActs.TechnicalActsFragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.documents.additionalagreements.list.AdditionalAgreementsAdapter;
import app.documents.bills.list.BillsAdapter;
import app.documents.techacts.list.TechActsAdapter;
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

// business main
import android.os.Bundle;

import androidx.room.Room;

import com.ralrimex.etg.ua.data.local.AppDatabase;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.AccountStatusActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content.AccountStatusFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.departments.DepartmentsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.facts.FactsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.facts.factsData.FactsDataFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.LimitActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.requestLimit.RequestLimitFragment;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.setDayLimit.SetDayLimitDialog;
import com.ralrimex.etg.ua.presentation.screens.business.main.limit.setMonthLimit.SetMonthLimitDialog;
import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.SelectContractToMoveActivity;
import com.ralrimex.etg.ua.presentation.screens.business.main.movePoint.content.MovePointFragment;
import com.ralrimex.etg.ua.presentation.screens.business.notifications.NotificationsActivity;
import com.ralrimex.etg.ua.presentation.screens.business.ralsaLia.RalsaLiaActivity;

import app.chart.sync.ChartSyncRepository;
import app.contracts.list.adapter.ContractListAdapter;
import app.facts.data.FactsDataPresenterImpl;
import app.facts.presenter.FactsItemPresenter;
import app.home.usecase.GetActualFactUseCase;
import app.home.usecase.GetChartConnectionPointsUseCase;
import app.home.usecase.GetChartContractFlowUseCase;
import app.home.usecase.GetContractUseCase;
import app.home.usecase.GetLimitByDateUseCase;
import app.home.usecase.GetServerConstantsUseCase;
import app.home.usecase.MoveConnectionPointUseCase;
import app.home.usecase.RepoHolder;
import app.home.usecase.SendManagerMessageUseCase;
import app.home.usecase.SetLimitUseCase;
import app.limit.change.ChangeLimitPresenterImpl;
import app.limit.day.adapter.DayAdapter;
import app.limit.request.LimitPointsPresenterImpl;
import app.movepoint.screen.MovePointScreenPresenter;
import app.movepoint.ui.MovePointPresenter;
import app.notifications.NotificationsPresenter;
import app.notifications.adapter.NotificationsAdapter;
import app.ralsalia.RalsaLiaPresenter;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.AccountStatusBasePresenter;
import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter.AccountStatusPresenter;
import com.ralrimex.etg.ua.presentation.screens.business.main.contractList.ContractListPresenter;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor generates:
 * it makes each app-wide object once, injects EtgApp and builds the retained-activity component.
 */
public final class AppComponentImpl extends ActivityComponent {
    /**
     * The application serves as the Context for every object built here, so those objects outlive
     * any single screen.
     */
    public final Application application;
    /**
     * Lazily created singletons: each is null until its getter first runs, and is read or written
     * only inside that synchronized getter.
     */
    private Gson gson;
    private SessionStore sessionStore;
    private Retrofit businessRetrofit;
    private Retrofit personalRetrofit;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    /**
     * The dispatching injector gets the class-keyed map built below and an empty string-keyed map,
     * so screens are looked up by their class only.
     */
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
        // A screen class missing from this map makes dagger-android's injection throw when that
        // screen attaches; a second bind() for the same class would overwrite the first.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
        // business sign-in
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.AuthActivity.class, a -> { });
        // The lambda runs on each injection, so every attach gets a new presenter and new actions.
        // localStore(), sessionStore() and context() hand the same shared objects to all of them.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.login.LoginFragment.class,
                f -> f.presenter = new app.ui.auth.login.LoginPresenterImpl(f, new app.auth.actions.LoginAction(localStore()),
                        new app.auth.actions.ForgotPasswordAction(localStore()), sessionStore(),
                        new app.auth.actions.PushTokenAction(localStore(), context())));
        // Sets the company list adapter next to the presenter; like the presenter, it is new on
        // each injection.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.choose_company.ChooseCompanyFragment.class, f -> {
            f.presenter = new app.ui.auth.choosecompany.ChooseCompanyPresenterImpl(f,
                    new app.auth.actions.GetCompanyAction(localStore()), sessionStore());
            f.companyAdapter = new app.ui.auth.choosecompany.list.CompanyAdapter();
        });
        // requireArguments() throws IllegalStateException when the fragment was created without an
        // arguments bundle; a bundle that lacks arg_referal_id gives null for the id instead.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_question.RegistrationQuestionFragment.class,
                f -> f.presenter = new app.bill.payment.confirm.InvoiceConfirmPresenter(f, sessionStore(),
                        f.requireArguments().getString("arg_referal_id")));
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration.RegistrationFragment.class,
                f -> f.presenter = new registration.email.RegistrationEmailPresenter(f, f.requireArguments().getString("arg_referal_id"),
                        new app.auth.actions.RegisterAction(localStore()), new app.auth.actions.PushTokenAction(localStore(), context()),
                        sessionStore()));
        // All three register actions share the one LocalStore, and the referral id comes from the
        // same argument key as on the two screens above.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_account.RegistrationAccountFragment.class,
                f -> f.presenter = new registration.account.RegistrationAccountPresenter(f, f.requireArguments().getString("arg_referal_id"),
                        new app.auth.actions.RegisterAccountAction(localStore()), new app.auth.actions.ConfirmRegistrationAction(localStore()),
                        new app.auth.actions.RegisterPrivateAccountAction(localStore()), sessionStore()));
        // getBoolean returns false when arg_have_account is absent from the bundle.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.auth.register.registration_done.RegistrationDoneFragment.class,
                f -> f.presenter = new app.bill.payment.options.PaymentOptionsPresenter(f,
                        f.requireArguments().getBoolean("arg_have_account"), sessionStore()));

        // business main
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.main.MainActivity.class,
                a -> a.presenter = new app.main.header.MainPresenter(a));
        // Both chart adapters and the chart presenter are new on each injection. The three use
        // cases are new objects too, but they all read through the single ChartSyncRepository and
        // so share its database cache.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment.class, f -> {
            f.contractChartAdapter = new chart.contract.ChartAdapter();
            f.connectionPointChartAdapter = new chart.connectionpoint.ConnectionPointAdapter();
            f.presenter = new app.home.chart.ChartPresenter(f, new app.auth.actions.StringRequestAction(localStore()),
                    getChartConnectionPointsUseCase(), getChartContractFlowUseCase(), sessionStore(),
                    getServerConstantsUseCase());
        });
        bind(map, AccountStatusActivity.class, a -> a.presenter = new AccountStatusBasePresenter(a));
        // The contract comes from the arg_contract parcelable; getParcelable returns null when the
        // key is absent.
        bind(map, AccountStatusFragment.class, f -> f.presenter = new AccountStatusPresenter(f,
                f.requireArguments().getParcelable("arg_contract"), getChartContractFlowUseCase(), sessionStore()));
        // All six values come from one bundle, and missing keys fall back to Bundle's defaults:
        // null for the two lists, 0 for arg_position and false for the three flags.
        bind(map, ContractListFragment.class, f -> {
            Bundle args = f.requireArguments();
            f.contractAdapter = new ContractListAdapter();
            f.presenter = new ContractListPresenter(f, args.getParcelableArrayList("arg_contracts"),
                    args.getParcelableArrayList("arg_connected_points"), args.getInt("arg_position"),
                    args.getBoolean("arg_with_title"), args.getBoolean("arg_is_multi_select"),
                    args.getBoolean("arg_is_multi_select_enabled"), sessionStore());
        });
        bind(map, DepartmentsActivity.class, a -> a.presenter = new app.contracts.presenter.ContractListPresenter(a));
        // The departments task reaches ProfileApi through the shared profile service holder, so
        // its calls go out through the business token-header client.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.main.departments.data.DepartmentsFragment.class,
                f -> f.presenter = new app.departments.presenter.DepartmentsPresenter(f,
                        new app.profile.api.DepartmentsTask(profileServiceHolder())));
        bind(map, FactsActivity.class, a -> a.presenter = new FactsItemPresenter(a));
        // RepoHolder wraps the same ChartSyncRepository that the use case uses, so both routes the
        // presenter has to its data share one cache.
        bind(map, FactsDataFragment.class, f -> f.presenter = new FactsDataPresenterImpl(f, getActualFactUseCase(),
                sessionStore(), new RepoHolder(chartSyncRepository())));
        // An activity has no fragment arguments, so the list is read from the launching intent's
        // extras, under the same arg_connected_points key that the request fragment uses.
        bind(map, LimitActivity.class, a -> a.presenter = new LimitPointsPresenterImpl(a,
                a.getIntent().getParcelableArrayListExtra("arg_connected_points")));
        bind(map, RequestLimitFragment.class, f -> {
            f.adapter = new DayAdapter();
            f.presenter = new app.limit.request.ui.RequestLimitPresenterImpl(f, getActualFactUseCase(),
                    new GetLimitByDateUseCase(chartSyncRepository()), new SetLimitUseCase(chartSyncRepository()),
                    f.requireArguments().getParcelableArrayList("arg_connected_points"), sessionStore());
        });
        // Through Bundle's getDouble and getLong defaults, a missing arg_limit reads as 0.0 and a
        // missing arg_date as 0L.
        bind(map, SetDayLimitDialog.class, d -> {
            Bundle args = d.requireArguments();
            d.presenter = new app.limit.request2.RequestLimitPresenterImpl(d, args.getParcelableArrayList("arg_selected_items"),
                    args.getDouble("arg_limit"), args.getLong("arg_date"));
        });
        bind(map, SetMonthLimitDialog.class, d -> {
            Bundle args = d.requireArguments();
            // The arguments go in as date, limit, then the inactive-day and active-day limit sums;
            // any missing key reads as 0.
            d.presenter = new ChangeLimitPresenterImpl(d, args.getLong("arg_date"), args.getDouble("arg_limit"),
                    args.getDouble("arg_non_active_day_limit_sum"), args.getDouble("arg_active_day_limit_sum"));
        });
        bind(map, SelectContractToMoveActivity.class, a -> a.presenter = new MovePointScreenPresenter(a));
        bind(map, MovePointFragment.class, f -> {
            Bundle args = f.requireArguments();
            f.contractAdapter = new ContractListAdapter();
            // Here arg_connected_points is read as a string list, while the contract list and
            // limit screens read a parcelable list under that key. Whoever opens each screen must
            // put the type that screen reads.
            f.presenter = new MovePointPresenter(f, args.getParcelableArrayList("arg_contracts"),
                    args.getStringArrayList("arg_connected_points"), sessionStore(),
                    new MoveConnectionPointUseCase(chartSyncRepository()));
        });
        bind(map, NotificationsActivity.class, a -> {
            a.notificationsAdapter = new NotificationsAdapter();
            // The notifications screen reads contracts through GetContractUseCase over the shared
            // chart repository.
            a.presenter = new NotificationsPresenter(a, new GetContractUseCase(chartSyncRepository()), sessionStore());
        });
        bind(map, RalsaLiaActivity.class, a -> a.presenter = new RalsaLiaPresenter(a,
                new SendManagerMessageUseCase(chartSyncRepository()), sessionStore()));

        // business bills and documents
        bind(map, DocumentArchiveActivity.class,
                a -> a.presenter = new app.core.client.mobile.presentation.screens.business.archive.ArchivePresenter(a));
        // Each document list takes its contract id from arg_contract_id and gets its own
        // GetDocumentUseCase; those objects differ per screen but all wrap the one
        // ChartSyncRepository.
        bind(map, BillsFragment.class, f -> {
            f.adapter = new BillsAdapter();
            f.presenter = new app.documents.bills.BillsPresenter(f, f.requireArguments().getString("arg_contract_id"),
                    new app.home.usecase.GetBillUseCase(chartSyncRepository()),
                    new app.home.usecase.GetDocumentUseCase(chartSyncRepository()), sessionStore());
        });
        // Uses the same adapter type as the bills list, but gets its own instance and its own acts
        // use case.
        bind(map, ActsFragment.class, f -> {
            f.adapter = new BillsAdapter();
            f.presenter = new app.core.client.mobile.presentation.screens.business.archive.acts.ActsPresenter(f,
                    f.requireArguments().getString("arg_contract_id"), new app.home.usecase.GetActUseCase(chartSyncRepository()),
                    new app.home.usecase.GetDocumentUseCase(chartSyncRepository()), sessionStore());
        });
        bind(map, AdditionalAgreementsFragment.class, f -> {
            f.adapter = new AdditionalAgreementsAdapter();
            f.presenter = new app.documents.additionalagreements.AdditionalAgreementsPresenter(f,
                    new app.home.usecase.GetAgreementUseCase(chartSyncRepository()), f.requireArguments().getString("arg_contract_id"),
                    new app.home.usecase.GetDocumentUseCase(chartSyncRepository()), sessionStore());
        });
        bind(map, TechnicalActsFragment.class, f -> {
            f.adapter = new TechActsAdapter();
            f.presenter = new app.documents.techacts.TechActsPresenter(f, f.requireArguments().getString("arg_contract_id"),
                    new app.home.usecase.GetTechActUseCase(chartSyncRepository()),
                    new app.home.usecase.GetDocumentUseCase(chartSyncRepository()), sessionStore());
        });
        // The bill to send arrives as the arg_bill parcelable; if the key is missing, the
        // presenter gets null.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.sendBill.SendBillByEmailFragment.class,
                f -> f.presenter = new app.core.client.mobile.presentation.screens.business.bill.sendbill.SendBillPresenter(f,
                        f.requireArguments().getParcelable("arg_bill"), sessionStore(),
                        new app.home.usecase.GetDocumentUseCase(chartSyncRepository())));
        // The token comes from arg_token, and confirmation goes through the profile service holder
        // on the business Retrofit.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.otp.OtpFragment.class,
                f -> f.presenter = new app.bill.pay.otp.OtpPresenter(f, f.requireArguments().getString("arg_token"),
                        new app.profile.payment.OtpConfirmationTask(profileServiceHolder())));
        // (the bill screens and the payment SDK's bill payment)
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.BillActivity.class,
                a -> a.presenter = new app.bill.pay.BillFormPresenter(a));
        // Two use cases on the same chart repository handle this screen: one reads the month price
        // and the other creates the bill.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.createBill.CreateBillFragment.class,
                f -> f.presenter = new app.bill.pay.create.BillCreatePresenter(f, sessionStore(),
                        new app.home.usecase.GetInvoiceMonthPriceUseCase(chartSyncRepository()),
                        new app.home.usecase.CreateBillUseCase(chartSyncRepository())));
        // When arg_is_without_pdf is absent, Bundle.getBoolean gives false.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.proceedBill.ProceedBillFragment.class,
                f -> f.presenter = new app.core.client.mobile.presentation.screens.business.bill.overview.BillPresenter(f,
                        f.requireArguments().getParcelable("arg_bill"), f.requireArguments().getBoolean("arg_is_without_pdf"),
                        new app.home.usecase.GetDocumentUseCase(chartSyncRepository()), sessionStore()));
        // Both tasks share one ServiceHolder, so the token send and the 3-D check use the same
        // ProfileApi instance.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.paySystem.PaySystemFragment.class,
                f -> f.presenter = new app.bill.pay.paysystem.PaySystemPresenter(f, f.requireArguments().getParcelable("arg_bill"),
                        new app.profile.api.SendGPayTokenTask(profileServiceHolder()),
                        new app.profile.api.Verify3DTask(profileServiceHolder())));
        // Gets a new card adapter and five payment tasks; each task is a new object over the one
        // shared ServiceHolder.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.pay.iPay.IPayFragment.class, f -> {
            f.cardAdapter = new payment.cards.adapter.CardAdapter();
            f.presenter = new payment.cards.presenter.BillPayPresenterImpl(f, f.requireArguments().getParcelable("arg_bill"),
                    new app.profile.payment.PayByCardTask(profileServiceHolder()),
                    new app.profile.payment.CardListTask(profileServiceHolder()),
                    new app.profile.payment.AddCardToWalletTask(profileServiceHolder()),
                    new app.profile.payment.CheckoutPayTask(profileServiceHolder()),
                    new app.profile.payment.Verify3DPaymentTask(profileServiceHolder()));
        });
        // Reads its token data from arg_gpay_token_data; no network task is passed to this
        // presenter.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment.class,
                f -> f.presenter = new app.bill.pay.threeds.ThreeDsPresenter(f, f.requireArguments().getParcelable("arg_gpay_token_data")));
        // The card list and card item tasks go through the profile holder, and sessionStore()
        // supplies the shared session.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.bill.pay.velvetecPay.VelvetecPayFragment.class, f -> {
            f.cardAdapter = new payment.cards.adapter.CardAdapter();
            f.presenter = new app.bill.pay.velvetec.VelvetecPresenter(f, f.requireArguments().getParcelable("arg_bill"),
                    new app.profile.api.CardResponseTask(profileServiceHolder()), sessionStore(),
                    new app.profile.api.CardItemTask(profileServiceHolder()));
        });

        // business profile
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.ProfileActivity.class, a -> { });
        // Account editing combines profile tasks on the profile holder with two actions on the
        // LocalStore; the push token action also takes the application context.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.edit.EditProfileFragment.class,
                f -> f.presenter = new profile.account.AccountPresenter(f, sessionStore(),
                        new app.profile.api.UpdateProfileTask(profileServiceHolder()),
                        new app.profile.api.DeleteProfileTask(profileServiceHolder()),
                        new app.profile.api.UpdateProfileResponseTask(profileServiceHolder()),
                        new app.profile.api.CodeRequestTask(profileServiceHolder()),
                        new app.auth.actions.SessionCompletableAction(localStore()),
                        new app.auth.actions.PushTokenAction(localStore(), context())));
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment.class,
                f -> f.presenter = new app.profile.users.UsersPresenter(f, sessionStore(),
                        new app.profile.api.StringRequestTask(profileServiceHolder()),
                        new app.profile.api.DeleteContactTask(profileServiceHolder())));
        // With -1 as the fallback, a missing arg_position reaches the presenter as -1 instead of
        // the 0 that the one-argument getInt gives.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.userAction.UserActionFragment.class,
                f -> f.presenter = new app.profile.useraction.UserActionPresenter(f, sessionStore(),
                        new app.profile.api.ContactItemTask(profileServiceHolder()),
                        new app.profile.api.ContactUpdateTask(profileServiceHolder()),
                        f.requireArguments().getParcelable("arg_user"), f.requireArguments().getInt("arg_position", -1)));
        // The flow, action and URL all come from string arguments; each is null if its key is
        // missing.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.cards.iPayWebView.IpayWebViewFragment.class,
                f -> f.presenter = new cards.payment.ipay.IpayWebViewPresenter(f, f.requireArguments().getString("arg_flow"),
                        f.requireArguments().getString("arg_action"), f.requireArguments().getString("arg_url")));
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.select_company.SelectCompanyFragment.class,
                f -> f.presenter = new profile.company_picker.CompanyPickerPresenter(f, f.requireArguments().getString("arg_id"),
                        new app.auth.actions.GetCompanyAction(localStore()), sessionStore()));
        // Card management gets six task objects, all built over the single profile ServiceHolder,
        // plus the card type from arg_card_type.
        bind(map, com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment.class,
                f -> f.presenter = new app.payment.cards.ui.CardPaymentPresenter(f, f.requireArguments().getString("arg_card_type"),
                        sessionStore(), new app.profile.api.CardItemTask(profileServiceHolder()),
                        new app.profile.api.CardResponseTask(profileServiceHolder()),
                        new app.profile.api.DeleteCardTask(profileServiceHolder()),
                        new app.profile.payment.CardListTask(profileServiceHolder()),
                        new app.profile.payment.AddCardToWalletTask(profileServiceHolder()),
                        new app.profile.payment.DeleteIpayCardTask(profileServiceHolder())));

        return map;
    }

    /**
     * Wraps a lambda injector in the factory shape that dagger-android expects. The factory
     * ignores the instance it is given and returns the same injector each time, and the provider
     * returns the same factory each time. The Class<T> parameter fixes the lambda's argument type,
     * so each lambda can set that screen's fields without a cast.
     */
    private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map, Class<T> type,
                                 AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        map.put(type, () -> factory);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() gives a new retained component over this app component; the builder itself
        // keeps no state.
        return () -> new RetainedComponentImpl(this);
    }

    /**
     * Returns the Application itself, so anything that keeps this context cannot keep an activity
     * alive.
     */
    public Context context() {
        return application;
    }

    public synchronized Gson gson() {
        // Built once under the lock. Only a deserializer is registered, so Gson writes Date fields
        // in its default format while reading them through DateUtils2.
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
        // gson() locks the same monitor, and Java lets a thread re-enter a monitor it holds, so
        // building the session store inside this synchronized method cannot deadlock on itself.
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
        // The resource string is read on every call, even when the property is set, because the
        // argument is evaluated first. The value matters only when each Retrofit is first built,
        // and Retrofit rejects a base URL whose path does not end in a slash.
        return System.getProperty("etg.base_url", context().getString(R.string.base_url));
    }

    /**
     * The business part's APIs send the session token in a "token" header.
     */
    public synchronized Retrofit businessRetrofit() {
        // There are two Retrofit instances because each needs its own interceptor on its OkHttp
        // client; each client is built once with that single interceptor.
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
            // Built the same way as the business client, with AuthInterceptor in place of
            // TokenInterceptor; both interceptors take the shared session store and the
            // application context.
            personalRetrofit = retrofit(new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor(sessionStore(), context())).build());
        }
        return personalRetrofit;
    }

    private Retrofit retrofit(OkHttpClient client) {
        // Both clients share one Gson, so the date deserializer applies to every response body,
        // and each call's RxJava type comes from RxErrorHandlingCallAdapterFactory.
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    /**
     * Each API getter calls create() again and returns a new proxy, but all proxies of one part
     * share its Retrofit and OkHttp client; AuthApi, HomeApi and ProfileApi use the token-header
     * client.
     */
    public AuthApi authApi() {
        return businessRetrofit().create(AuthApi.class);
    }

    public HomeApi homeApi() {
        return businessRetrofit().create(HomeApi.class);
    }

    public ProfileApi profileApi() {
        return businessRetrofit().create(ProfileApi.class);
    }

    /**
     * The three personal APIs come from personalRetrofit, so their calls go out through
     * AuthInterceptor.
     */
    public PersonalAuthApi personalAuthApi() {
        return personalRetrofit().create(PersonalAuthApi.class);
    }

    public PersonalAccountApi personalAccountApi() {
        return personalRetrofit().create(PersonalAccountApi.class);
    }

    public PersonalPaymentApi personalPaymentApi() {
        return personalRetrofit().create(PersonalPaymentApi.class);
    }

    // business sign-in

    private app.data.local.LocalStore localStore;
    private com.ralrimex.etg.ua.data.local.AppDatabase appDatabase;

    /**
     * The app's Room database (the chart cache; cleared on logout).
     */
    public synchronized com.ralrimex.etg.ua.data.local.AppDatabase appDatabase() {
        if (appDatabase == null) {
            // The builder sets no extra options, so Room keeps its default check and throws when
            // the database is used on the main thread.
            appDatabase = androidx.room.Room.databaseBuilder(context(), com.ralrimex.etg.ua.data.local.AppDatabase.class, "etg.db").build();
        }
        return appDatabase;
    }

    /**
     * The business actions' store: AuthApi (as apiService) and the database.
     */
    public synchronized app.data.local.LocalStore localStore() {
        if (localStore == null) {
            // The first call builds authApi(), businessRetrofit(), sessionStore(), gson() and the
            // database, all under nested locks on this one object.
            localStore = new app.data.local.LocalDataSourceImpl(authApi(), appDatabase());
        }
        return localStore;
    }

    // business profile
    private app.auth.holder.ServiceHolder profileServiceHolder;

    /**
     * The profile, contact, card and wallet tasks call the ProfileApi through this holder.
     */
    public synchronized app.auth.holder.ServiceHolder profileServiceHolder() {
        if (profileServiceHolder == null) {
            // The holder is created once, so every task built over it shares one ProfileApi proxy
            // from the token-header client.
            profileServiceHolder = new app.auth.holder.ServiceHolder(profileApi());
        }
        return profileServiceHolder;
    }

    // personal applications, payments and profile

    private app.personal.home.profile.PersonalHomeHolder personalHomeHolder;

    public synchronized app.personal.home.profile.PersonalHomeHolder personalHomeHolder() {
        if (personalHomeHolder == null) {
            // Takes the personal account and payment APIs plus the session store. It is a separate
            // object from personalHomeRepository, even though both receive the same three
            // arguments.
            personalHomeHolder = new app.personal.home.profile.PersonalHomeHolder(personalAccountApi(),
                    personalPaymentApi(), sessionStore());
        }
        return personalHomeHolder;
    }

    // personal accounts
    /**
     * The personal data and payment calls under the names the use cases give them (the personal
     * accounts area's repository; the same one serves both areas).
     */
    private app.personal.home.profile.PersonalHomeRepository personalHomeRepository;

    public synchronized app.personal.home.profile.PersonalHomeRepository personalHomeRepository() {
        // Every personal account use case below wraps this one repository.
        if (personalHomeRepository == null) {
            personalHomeRepository = new app.personal.home.profile.PersonalHomeRepository(personalAccountApi(),
                    personalPaymentApi(), sessionStore());
        }
        return personalHomeRepository;
    }

    /**
     * These getters are not synchronized and build a new use case on each call; only the
     * repository inside is shared.
     */
    public app.payment.account.domain.GetAccountsUseCase getAccountsUseCase() {
        return new app.payment.account.domain.GetAccountsUseCase(personalHomeRepository());
    }

    public app.payment.account.domain.GetTariffUseCase getTariffUseCase() {
        return new app.payment.account.domain.GetTariffUseCase(personalHomeRepository());
    }

    public app.payment.account.domain.ChangeTariffUseCase changeTariffUseCase() {
        return new app.payment.account.domain.ChangeTariffUseCase(personalHomeRepository());
    }

    public app.payment.account.domain.GetAccountDetailsUseCase getAccountDetailsUseCase() {
        return new app.payment.account.domain.GetAccountDetailsUseCase(personalHomeRepository());
    }

    public app.payment.account.domain.PaymentAccountUseCase paymentAccountUseCase() {
        return new app.payment.account.domain.PaymentAccountUseCase(personalHomeRepository());
    }

    public app.payment.account.domain.AccountConsumptionUseCase accountConsumptionUseCase() {
        return new app.payment.account.domain.AccountConsumptionUseCase(personalHomeRepository());
    }

    // business main
    private ChartSyncRepository chartSyncRepository;

    /**
     * The business home data: HomeApi with the chart cache; the app/home use cases read through it.
     */
    public synchronized ChartSyncRepository chartSyncRepository() {
        if (chartSyncRepository == null) {
            // graphDao() supplies the chart cache's DAO from the database, so the repository pairs
            // HomeApi calls with the cached chart tables.
            chartSyncRepository = new ChartSyncRepository(homeApi(), appDatabase().graphDao(), sessionStore());
        }
        return chartSyncRepository;
    }

    /**
     * Returns a new use case object on each call, each over the shared repository; a screen that
     * needs several gets several objects but one cache.
     */
    public GetChartContractFlowUseCase getChartContractFlowUseCase() {
        return new GetChartContractFlowUseCase(chartSyncRepository());
    }

    public GetChartConnectionPointsUseCase getChartConnectionPointsUseCase() {
        return new GetChartConnectionPointsUseCase(chartSyncRepository());
    }

    public GetServerConstantsUseCase getServerConstantsUseCase() {
        return new GetServerConstantsUseCase(chartSyncRepository());
    }

    public GetActualFactUseCase getActualFactUseCase() {
        return new GetActualFactUseCase(chartSyncRepository());
    }

    // personal sign-in

    private app.auth.personal.remote.AuthApi personalAuthRepository;

    public synchronized app.auth.personal.remote.AuthApi personalAuthRepository() {
        // The field's type is the personal sign-in AuthApi interface, filled with a repository
        // over personalAuthApi() and the session store; the push worker and the logout action both
        // use this one instance.
        if (personalAuthRepository == null) {
            personalAuthRepository = new app.auth.personal.remote.PersonalAuthRepositoryImpl(personalAuthApi(), sessionStore());
        }
        return personalAuthRepository;
    }

    // push messages

    /**
     * WorkManager's worker factory (EtgApp hands it on as the Configuration.Provider): the push
     * token worker gets the session and the two parts' token use cases.
     */
    public androidx.work.WorkerFactory workerFactory() {
        // Each call returns a new factory. It builds only PushTokenWorker, and for any other class
        // name it returns null, which lets WorkManager fall back to creating that worker by
        // reflection.
        return new androidx.work.WorkerFactory() {
            @Override
            public androidx.work.ListenableWorker createWorker(Context appContext, String workerClassName,
                                                               androidx.work.WorkerParameters parameters) {
                if (!com.ralrimex.etg.ua.presentation.service.PushTokenWorker.class.getName().equals(workerClassName)) {
                    return null;
                }
                com.ralrimex.etg.ua.presentation.service.PushTokenWorker worker =
                        new com.ralrimex.etg.ua.presentation.service.PushTokenWorker(appContext, parameters, sessionStore());
                // Both token cases are assigned before the worker is returned, so they are present
                // when WorkManager starts it; one wraps the LocalStore and the other the personal
                // auth repository.
                worker.sendPushTokenCase = new app.auth.actions.PushTokenAction(localStore(), context());
                worker.sendPersonalPushTokenCase = new app.personal.actions.StringCompletableAction(personalAuthRepository());
                return worker;
            }
        };
    }

    // personal applications, payments and profile
    public app.personal.usecase.PersonalUserUseCase personalUserUseCase() {
        // Both personal user use cases wrap the single PersonalHomeHolder, so profile reads and
        // updates go through the same holder.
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
        // Creates a new LogoutAction on each call, over the shared personal auth repository and
        // the application context.
        return new app.personal.actions.LogoutAction(
                personalAuthRepository(), context());
    }
}
