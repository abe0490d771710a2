package com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance;

import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionRequest;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import i0.r.a1;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.PageFetcher;
import androidx.paging.SuspendingPagingSourceFactory;
import i0.r.v;
import androidx.paging.FlowExtKt;
import i0.r.z0;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.errors.ErrorView;
import app.client.core.layers.data.base.ErrorViewDefaults;
import app.payment.account.domain.AccountConsumptionUseCase;
import app.payment.account.domain.PaymentAccountUseCase;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.account.balance.chart.BalanceStateObserver;
import app.account.balance.chart.ChartDataConsumer;
import app.account.balance.chart.ChartListMapper;
import app.account.balance.chart.ChartMapper;
import app.payment.account.item.PaymentAccountItemModel;
import app.payment.account.paging.PaymentAccountPagingSource;
import app.locale.DateUtils2;
import app.locale.ViewState;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorJobImpl;

/**
 * Screen state for one account's balance: a chart item for the selected month plus a paged list of
 * that month's payments. Works in two modes, picked once in the constructor.
 */
public final class AccountBalanceViewModel extends DisposingViewModel {
    public final PaymentAccountUseCase paymentAccountsCase;

    public final AccountConsumptionUseCase consumptionForAccountCase;

    public final Integer accountId;

    public final String accountNumber;

    public final MutableLiveData<ChartDH> _selectedItem;

    public final MutableLiveData<Event<Date[]>> _dateRange;

    public ChartDH[] accountItems;

    public int selectedPosition;

    public final MutableLiveData<PagingData<PaymentAccountItemModel>> _pagingData;

    public final MutableLiveData<Event<String>> _errorMessage;

    public AccountBalanceViewModel(PaymentAccountUseCase getPaymentAccountsCase, AccountConsumptionUseCase getConsumptionForAccountCase, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(getPaymentAccountsCase, "getPaymentAccountsCase");
        Intrinsics.checkNotNullParameter(getConsumptionForAccountCase, "getConsumptionForAccountCase");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.paymentAccountsCase = getPaymentAccountsCase;
        this.consumptionForAccountCase = getConsumptionForAccountCase;
        // A missing item array becomes an empty one. That sends the constructor down the
        // consumption-loading branch instead of indexing into the items.
        ChartDH[] accountItems = (ChartDH[]) savedStateHandle.mRegular.get("arg_account_items");
        if (accountItems == null) {
            accountItems = new ChartDH[0];
        }
        this.accountItems = accountItems;
        Integer position = (Integer) savedStateHandle.mRegular.get("arg_position");
        // A missing position becomes -1. When items are supplied, arg_position must be a valid
        // index into them, because the else branch below reads that slot directly.
        this.selectedPosition = position == null ? -1 : position;
        this.accountId = (Integer) savedStateHandle.mRegular.get("arg_id");
        this.accountNumber = (String) savedStateHandle.mRegular.get("arg_account_number");
        this._selectedItem = new MutableLiveData<>();
        this._dateRange = new MutableLiveData<>();
        this._pagingData = new MutableLiveData<>();
        this._errorMessage = new MutableLiveData<>();
        // With no items handed in, the chart data has to be fetched. With items, the chosen one is
        // shown straight away and only its payments are loaded.
        if (this.accountItems.length == 0) {
            loadConsumption();
        } else {
            this._selectedItem.j(this.accountItems[this.selectedPosition]);
            loadPayments();
        }
    }

    public final void loadConsumption() {
        // A placeholder carrying ViewState.LOADING is shown first, with every data field empty, so
        // the chart shows progress until the request finishes.
        _selectedItem.j(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.LOADING, 32767));
        AccountConsumptionUseCase accountConsumptionUseCase = consumptionForAccountCase;

        // String.valueOf on a null Integer gives the text "null", so a missing arg_id is sent as
        // that string rather than failing here.
        String accountIdString = String.valueOf(accountId);

        Date date = new Date();
        Locale defaultLocale = DateUtils2.locale;
        Locale locale = Locale.getDefault();
        // The date is formatted with the device locale as year-month-day, for example a day in
        // March formats as <year>-03-<day>.
        String requestDate = new SimpleDateFormat("yyyy-MM-dd", locale).format(date);
        Intrinsics.checkNotNullExpressionValue(requestDate, "toPersonalServerRequestDate(Date())");

        AccountConsumptionRequest accountConsumptionRequest = new AccountConsumptionRequest(accountIdString, null, requestDate, 2, null);

        // The response is mapped to chart items before ChartDataConsumer receives it. Failures go
        // to the error view below.
        io.reactivex.disposables.Disposable disposable = accountConsumptionUseCase.execute(accountConsumptionRequest).h(ChartListMapper.INSTANCE).k(new ChartMapper(this)).r().l(new ChartDataConsumer(this), new ErrorView() {
            // API errors, timeouts and generic errors all swap the chart for the same
            // ViewState.ERROR placeholder. Every other error kind falls through to the shared
            // defaults.
            @Override
            public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                Intrinsics.checkNotNullParameter(error, "error");
                AccountBalanceViewModel.this._selectedItem.j(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.ERROR, 32767));
            }

            @Override
            public void showTimeout() {
                AccountBalanceViewModel.this._selectedItem.j(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.ERROR, 32767));
            }

            @Override
            public void showGenericError() {
                AccountBalanceViewModel.this._selectedItem.j(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.ERROR, 32767));
            }

            @Override
            public void showError(Throwable throwable) {
                ErrorViewDefaults.showError(this, throwable);
            }

            @Override
            public void showNetworkError(RetrofitException exception) {
                ErrorViewDefaults.showNetworkError(this, exception);
            }

            @Override
            public void showAccessDenied() {
                ErrorViewDefaults.showAccessDenied(this);
            }

            @Override
            public void showServerError(RetrofitException exception) {
                ErrorViewDefaults.showServerError(this, exception);
            }

            @Override
            public void handleError(Throwable throwable) {
                ErrorViewDefaults.handleError(this, throwable);
            }

            @Override
            public void accept(Object o) throws Exception {
                ErrorViewDefaults.accept(this, o);
            }

            @Override
            public void onUpgradeRequired() {
                ErrorViewDefaults.onUpgradeRequired(this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "fun getConsumptionForAcc\u2026       })\n        )\n    }");
        addDisposable(disposable);
    }

    public final void loadPayments() {
        // The item is captured when this call runs, so every page source built later uses this
        // month even if the selection changes. A new selection needs another call.
        final ChartDH item = accountItems[selectedPosition];
        PagingConfig config = new PagingConfig(15, 2, false, 0, 0, 0, 60);
        // Builds a fresh payment page source on each request, always for the captured account
        // number and month.
        final class PagingSourceFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PaymentAccountUseCase paymentAccountUseCase = AccountBalanceViewModel.this.paymentAccountsCase;
                Integer accountType = 1;
                ChartDH chartItem = item;
                String itemAccountNumber = chartItem.accountNumber;
                Date itemDate = chartItem.date;
                Locale defaultLocale = DateUtils2.locale;
                Locale locale = Locale.getDefault();
                // Payments are requested by month only. The day and time of the item's date are
                // dropped, for example a day in March becomes <year>-03.
                String yearMonth = new SimpleDateFormat("yyyy-MM", locale).format(itemDate);
                Intrinsics.checkNotNullExpressionValue(yearMonth, "toPersonalServerRequestDateYearMonth(item.date)");
                PaymentAccountRequest paymentAccountRequest = new PaymentAccountRequest(accountType, itemAccountNumber, yearMonth);
                return new PaymentAccountPagingSource(paymentAccountUseCase, paymentAccountRequest);
            }

            public PagingSourceFactory() {
                super(0);
            }
        }
        PagingSourceFactory pagingSourceFactory = new PagingSourceFactory();
        Intrinsics.e(config, "config");
        Intrinsics.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory");
        Intrinsics.e(config, "config");
        Intrinsics.checkNotNullParameter(pagingSourceFactory, "pagingSourceFactory");
        Function1 sourceFactory = (Object) pagingSourceFactory instanceof SuspendingPagingSourceFactory ? new z0(pagingSourceFactory) : new a1(pagingSourceFactory, null);
        kotlinx.coroutines.flow.Flow pagingFlow = w0.n.a.a.u(new PageFetcher<>(sourceFactory, null, config).c, -1, null, 2, null);
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.CoroutineContext;
        d flowWithContext = new d<>(pagingFlow, emptyContext);
        io.reactivex.Observable snapshotFlow = new io.reactivex.internal.operators.observable.ObservableCreate<>(flowWithContext);

        // Reuses the view model's coroutine scope, creating it on first use
        Intrinsics.checkNotNullParameter(this, "$this$viewModelScope");
        // The same key as the standard view-model coroutine scope is used, so this pipeline shares
        // that scope and is created only if none exists yet.
        CoroutineScope wrappedScope = (CoroutineScope) getTag("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (wrappedScope == null) {
            SupervisorJobImpl job = new SupervisorJobImpl(null);
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            CoroutineContext coroutineContext = f.a.a_2.d(job, x2.a.d2.l.c.G0());
            // The value returned from registration is the one kept, so a scope already stored
            // under the key wins over the one just built.
            Object tagged = setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new androidx.lifecycle.CloseableCoroutineScope(coroutineContext));
            Intrinsics.checkNotNullExpressionValue(tagged, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
            wrappedScope = (CoroutineScope) tagged;
        }

        // Caches the paging data in the scope and observes it
        Intrinsics.checkNotNullParameter(snapshotFlow, "$this$cachedIn");
        Intrinsics.checkNotNullParameter(wrappedScope, "scope");
        // Only the newest paging snapshot is kept when the consumer falls behind. Intermediate
        // ones are dropped.
        io.reactivex.Flowable cached = snapshotFlow.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(cached, "toFlowable(BackpressureStrategy.LATEST)");
        kotlinx.coroutines.reactive.ContextInjector[] emptyArray = kotlinx.coroutines.reactive.ReactiveFlowKt.a_4;
        kotlinx.coroutines.reactive.PublisherAsFlow pageFetcherFlow = new kotlinx.coroutines.reactive.PublisherAsFlow<>(cached, null, 0, null, 14);
        Intrinsics.e(pageFetcherFlow, "$this$cachedIn");
        Intrinsics.checkNotNullParameter(wrappedScope, "scope");
        Intrinsics.e(pageFetcherFlow, "$this$cachedIn");
        Intrinsics.checkNotNullParameter(wrappedScope, "scope");
        // Paging data is cached in the view-model scope, so it survives observer changes for as
        // long as that scope lives.
        i0.r.e multicastFlow = new i0.r.e(pageFetcherFlow, wrappedScope);
        i0.r.h reduceOperation = new i0.r.h(null);
        Object initialValue = FlowExtKt.a;
        Intrinsics.e(multicastFlow, "$this$simpleRunningReduce");
        Intrinsics.e(reduceOperation, "operation");
        v runningReduce = new v(multicastFlow, reduceOperation, null);
        kotlinx.coroutines.flow.SafeFlow reduceFlow = new kotlinx.coroutines.flow.SafeFlow<>(runningReduce);
        i0.r.f mappedFlow = new i0.r.f(reduceFlow);
        i0.r.i startAction = new i0.r.i(null, null);
        x2.a.c2.l startFlow = new x2.a.c2.l(startAction, mappedFlow);
        i0.r.j completionAction = new i0.r.j(null, null);
        x2.a.c2.k completionFlow = new x2.a.c2.k(startFlow, completionAction);
        i0.r.g sharingAction = new i0.r.g(null);
        kotlinx.coroutines.flow.Flow dataFlow = new androidx.paging.multicast.Multicaster<>(wrappedScope, 1, completionFlow, false, sharingAction, true, 8).b;
        d flowWithContext2 = new d<>(dataFlow, emptyContext);
        // Paging stream errors are only printed here. No error state reaches the screen from this
        // subscription. Each call adds another subscription, and earlier ones are not cancelled in
        // this method.
        io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.observable.ObservableCreate<>(flowWithContext2)
                .n(new BalanceStateObserver(this), Throwable::printStackTrace, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.d);
        Intrinsics.checkNotNullExpressionValue(disposable, "private fun getPaymentAc\u2026       })\n        )\n    }");
        addDisposable(disposable);
    }

    /**
     * Selects the first item in the same calendar year and month as the given date, then reloads
     * payments.
     */
    public final void selectDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        ChartDH[] items = accountItems;
        int length = items.length;
        int index = 0;
        int position = 0;
        while (true) {
            if (index >= length) {
                position = -1;
                break;
            }
            ChartDH item = items[index];
            index++;
            int nextPosition = position + 1;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            Calendar itemCalendar = Calendar.getInstance();
            itemCalendar.setTime(item.date);
            // Fields 1 and 2 are Calendar.YEAR and Calendar.MONTH in the default time zone, so day
            // and time never affect the match.
            if (calendar.get(1) == itemCalendar.get(1) && calendar.get(2) == itemCalendar.get(2)) {
                break;
            }
            else {
                position = nextPosition;
            }
        }
        // When no item matches, the previous selection and chart item stay as they were.
        if (position != -1) {
            this.selectedPosition = position;
            _selectedItem.j(accountItems[position]);
        }
        // Payments reload on every call, even without a match, using whatever position is
        // currently selected.
        loadPayments();
    }
}
