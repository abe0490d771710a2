package com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance;

import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionRequest;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import i0.o.c0;
import i0.o.w;
import i0.r.a1;
import i0.r.b1;
import i0.r.c1;
import i0.r.n0;
import i0.r.r1;
import i0.r.v;
import i0.r.y;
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

import w2.p.f;
import w2.r.b.l;
import w2.r.c.j;
import w2.r.c.k;

import x2.a.e0;
import x2.a.f2.d;
import x2.a.l0;
import x2.a.t1;

/**
 * Screen state for one account's balance: a chart item for the selected month plus a paged list of
 * that month's payments. Works in two modes, picked once in the constructor.
 */
public final class AccountBalanceViewModel extends DisposingViewModel {
    public final PaymentAccountUseCase paymentAccountsCase;

    public final AccountConsumptionUseCase consumptionForAccountCase;

    public final Integer accountId;

    public final String accountNumber;

    public final w<ChartDH> _selectedItem;

    public final w<Event<Date[]>> _dateRange;

    public ChartDH[] accountItems;

    public int selectedPosition;

    public final w<c1<PaymentAccountItemModel>> _pagingData;

    public final w<Event<String>> _errorMessage;

    public AccountBalanceViewModel(PaymentAccountUseCase getPaymentAccountsCase, AccountConsumptionUseCase getConsumptionForAccountCase, c0 savedStateHandle) {
        super();
        j.e(getPaymentAccountsCase, "getPaymentAccountsCase");
        j.e(getConsumptionForAccountCase, "getConsumptionForAccountCase");
        j.e(savedStateHandle, "savedStateHandle");
        this.paymentAccountsCase = getPaymentAccountsCase;
        this.consumptionForAccountCase = getConsumptionForAccountCase;
        // A missing item array becomes an empty one. That sends the constructor down the
        // consumption-loading branch instead of indexing into the items.
        ChartDH[] accountItems = (ChartDH[]) savedStateHandle.a_4.get("arg_account_items");
        if (accountItems == null) {
            accountItems = new ChartDH[0];
        }
        this.accountItems = accountItems;
        Integer position = (Integer) savedStateHandle.a_4.get("arg_position");
        // A missing position becomes -1. When items are supplied, arg_position must be a valid
        // index into them, because the else branch below reads that slot directly.
        this.selectedPosition = position == null ? -1 : position;
        this.accountId = (Integer) savedStateHandle.a_4.get("arg_id");
        this.accountNumber = (String) savedStateHandle.a_4.get("arg_account_number");
        this._selectedItem = new w<>();
        this._dateRange = new w<>();
        this._pagingData = new w<>();
        this._errorMessage = new w<>();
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
        j.d(requestDate, "toPersonalServerRequestDate(Date())");

        AccountConsumptionRequest accountConsumptionRequest = new AccountConsumptionRequest(accountIdString, null, requestDate, 2, null);

        // The response is mapped to chart items before ChartDataConsumer receives it. Failures go
        // to the error view below.
        i2.b.w.b disposable = accountConsumptionUseCase.execute(accountConsumptionRequest).h(ChartListMapper.INSTANCE).k(new ChartMapper(this)).r().l(new ChartDataConsumer(this), new ErrorView() {
            // API errors, timeouts and generic errors all swap the chart for the same
            // ViewState.ERROR placeholder. Every other error kind falls through to the shared
            // defaults.
            @Override
            public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                j.e(error, "error");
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
            public void j(Object o) throws Exception {
                ErrorViewDefaults.accept(this, o);
            }

            @Override
            public void onUpgradeRequired() {
                ErrorViewDefaults.onUpgradeRequired(this);
            }
        });
        j.d(disposable, "fun getConsumptionForAcc\u2026       })\n        )\n    }");
        addDisposable(disposable);
    }

    public final void loadPayments() {
        // The item is captured when this call runs, so every page source built later uses this
        // month even if the selection changes. A new selection needs another call.
        final ChartDH item = accountItems[selectedPosition];
        b1 config = new b1(15, 2, false, 0, 0, 0, 60);
        // Builds a fresh payment page source on each request, always for the captured account
        // number and month.
        final class PagingSourceFactory extends k implements w2.r.b.a {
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
                j.d(yearMonth, "toPersonalServerRequestDateYearMonth(item.date)");
                PaymentAccountRequest paymentAccountRequest = new PaymentAccountRequest(accountType, itemAccountNumber, yearMonth);
                return new PaymentAccountPagingSource(paymentAccountUseCase, paymentAccountRequest);
            }

            public PagingSourceFactory() {
                super(0);
            }
        }
        PagingSourceFactory pagingSourceFactory = new PagingSourceFactory();
        j.e(config, "config");
        j.e(pagingSourceFactory, "pagingSourceFactory");
        j.e(config, "config");
        j.e(pagingSourceFactory, "pagingSourceFactory");
        l sourceFactory = (Object) pagingSourceFactory instanceof r1 ? new z0(pagingSourceFactory) : new a1(pagingSourceFactory, null);
        x2.a.c2.e pagingFlow = w0.n.a.a.u(new n0<>(sourceFactory, null, config).c, -1, null, 2, null);
        w2.p.h emptyContext = w2.p.h.f;
        d flowWithContext = new d<>(pagingFlow, emptyContext);
        i2.b.j snapshotFlow = new i2.b.z.e.d.d<>(flowWithContext);

        // Reuses the view model's coroutine scope, creating it on first use
        j.e(this, "$this$viewModelScope");
        // The same key as the standard view-model coroutine scope is used, so this pipeline shares
        // that scope and is created only if none exists yet.
        e0 wrappedScope = (e0) a("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
        if (wrappedScope == null) {
            t1 job = new t1(null);
            l0 dispatchers = l0.a;
            f coroutineContext = f.a.a_2.d(job, x2.a.d2.l.c.G0());
            // The value returned from registration is the one kept, so a scope already stored
            // under the key wins over the one just built.
            Object tagged = c("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new i0.o.d(coroutineContext));
            j.d(tagged, "setTagIfAbsent(\n        \u2026Main.immediate)\n        )");
            wrappedScope = (e0) tagged;
        }

        // Caches the paging data in the scope and observes it
        j.e(snapshotFlow, "$this$cachedIn");
        j.e(wrappedScope, "scope");
        // Only the newest paging snapshot is kept when the consumer falls behind. Intermediate
        // ones are dropped.
        i2.b.f cached = snapshotFlow.q(i2.b.a.LATEST);
        j.d(cached, "toFlowable(BackpressureStrategy.LATEST)");
        x2.a.e2.a[] emptyArray = x2.a.e2.d.a_4;
        x2.a.e2.b pageFetcherFlow = new x2.a.e2.b<>(cached, null, 0, null, 14);
        j.e(pageFetcherFlow, "$this$cachedIn");
        j.e(wrappedScope, "scope");
        j.e(pageFetcherFlow, "$this$cachedIn");
        j.e(wrappedScope, "scope");
        // Paging data is cached in the view-model scope, so it survives observer changes for as
        // long as that scope lives.
        i0.r.e multicastFlow = new i0.r.e(pageFetcherFlow, wrappedScope);
        i0.r.h reduceOperation = new i0.r.h(null);
        Object initialValue = y.a;
        j.e(multicastFlow, "$this$simpleRunningReduce");
        j.e(reduceOperation, "operation");
        v runningReduce = new v(multicastFlow, reduceOperation, null);
        x2.a.c2.y reduceFlow = new x2.a.c2.y<>(runningReduce);
        i0.r.f mappedFlow = new i0.r.f(reduceFlow);
        i0.r.i startAction = new i0.r.i(null, null);
        x2.a.c2.l startFlow = new x2.a.c2.l(startAction, mappedFlow);
        i0.r.j completionAction = new i0.r.j(null, null);
        x2.a.c2.k completionFlow = new x2.a.c2.k(startFlow, completionAction);
        i0.r.g sharingAction = new i0.r.g(null);
        x2.a.c2.e dataFlow = new i0.r.w1.g<>(wrappedScope, 1, completionFlow, false, sharingAction, true, 8).b;
        d flowWithContext2 = new d<>(dataFlow, emptyContext);
        // Paging stream errors are only printed here. No error state reaches the screen from this
        // subscription. Each call adds another subscription, and earlier ones are not cancelled in
        // this method.
        i2.b.w.b disposable = new i2.b.z.e.d.d<>(flowWithContext2)
                .n(new BalanceStateObserver(this), Throwable::printStackTrace, i2.b.z.b.a.c, i2.b.z.b.a.d);
        j.d(disposable, "private fun getPaymentAc\u2026       })\n        )\n    }");
        addDisposable(disposable);
    }

    /**
     * Selects the first item in the same calendar year and month as the given date, then reloads
     * payments.
     */
    public final void selectDate(Date date) {
        j.e(date, "date");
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
