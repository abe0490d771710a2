/*
 * Drives the account balance screen: a chart of balance points and a paged list of payments for
 * the selected point. Chart points come from saved-state arguments or, when none were passed, from
 * a consumption request whose result passes through ChartListMapper, ChartMapper and
 * ChartDataConsumer. selectedItem carries either the chosen point or a blank placeholder in the
 * LOADING or ERROR view state. loadPayments pages payments for the month of
 * accountItems[selectedPosition], so selectedPosition must index a real point before it runs.
 * selectDate moves the selection by year and month and then reloads payments.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance;

import com.ralrimex.etg.ua.data.model.personal.account.AccountConsumptionRequest;
import com.ralrimex.etg.ua.data.model.personal.account.PaymentAccountRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import androidx.paging.CachedPagingDataKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.rx2.RxConvertKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.common.errors.ErrorView;
import app.common.errors.ErrorHandlers;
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

public final class AccountBalanceViewModel extends DisposingViewModel {
    public final PaymentAccountUseCase paymentAccountsCase;

    public final AccountConsumptionUseCase consumptionForAccountCase;

    /**
     * Read from arg_id; loadConsumption passes it through String.valueOf, so a missing id is sent
     * as the text null.
     */
    public final Integer accountId;

    public final String accountNumber;

    /**
     * Holds the current chart point or a blank placeholder; selectedItem is assigned this same
     * instance, so setting either one notifies the same observers.
     */
    public final MutableLiveData<ChartDH> _selectedItem;

    public final MutableLiveData<Event<Date[]>> _dateRange;

    /**
     * Chart points in display order, indexed by selectDate and loadPayments; empty when no
     * arg_account_items argument was saved.
     */
    public ChartDH[] accountItems;

    /**
     * Index of the point whose payments are paged, or -1 when no arg_position was saved.
     */
    public int selectedPosition;

    public final MutableLiveData<PagingData<PaymentAccountItemModel>> _pagingData;

    public final MutableLiveData<Event<String>> _errorMessage;

    /**
     * selectedItem, pagingData and errorMessage are the very objects created for their underscored
     * counterparts, not separate copies.
     */
    public final MutableLiveData<ChartDH> selectedItem;

    public final MutableLiveData<PagingData<PaymentAccountItemModel>> pagingData;

    public final MutableLiveData<Event<String>> errorMessage;

    public AccountBalanceViewModel(PaymentAccountUseCase getPaymentAccountsCase, AccountConsumptionUseCase getConsumptionForAccountCase, SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(getPaymentAccountsCase, "getPaymentAccountsCase");
        Intrinsics.checkNotNullParameter(getConsumptionForAccountCase, "getConsumptionForAccountCase");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.paymentAccountsCase = getPaymentAccountsCase;
        this.consumptionForAccountCase = getConsumptionForAccountCase;
        // A missing item array becomes an empty one, so the length check below can choose the
        // loading path.
        ChartDH[] accountItems = (ChartDH[]) savedStateHandle.get("arg_account_items");
        if (accountItems == null) {
            accountItems = new ChartDH[0];
        }
        this.accountItems = accountItems;
        Integer position = (Integer) savedStateHandle.get("arg_position");
        this.selectedPosition = position == null ? -1 : position;
        this.accountId = (Integer) savedStateHandle.get("arg_id");
        this.accountNumber = (String) savedStateHandle.get("arg_account_number");
        this._selectedItem = new MutableLiveData<>();
        this._dateRange = new MutableLiveData<>();
        this._pagingData = new MutableLiveData<>();
        this._errorMessage = new MutableLiveData<>();
        this.selectedItem = _selectedItem;
        this.pagingData = _pagingData;
        this.errorMessage = _errorMessage;
        // With no chart points passed in, the chart is fetched first; otherwise the point at the
        // saved position is shown at once and its payments are paged.
        if (this.accountItems.length == 0) {
            loadConsumption();
        } else {
            this._selectedItem.setValue(this.accountItems[this.selectedPosition]);
            loadPayments();
        }
    }

    public final void loadConsumption() {
        // A blank point in the LOADING view state stands in for the chart until the request
        // succeeds or fails.
        _selectedItem.setValue(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.LOADING, 32767));
        AccountConsumptionUseCase accountConsumptionUseCase = consumptionForAccountCase;

        String accountIdString = String.valueOf(accountId);

        Date date = new Date();
        Locale defaultLocale = DateUtils2.locale;
        // The date is formatted with the app locale as year-month-day, for example a day in
        // March formats as <year>-03-<day>.
        String requestDate = new SimpleDateFormat("yyyy-MM-dd", defaultLocale).format(date);
        Intrinsics.checkNotNullExpressionValue(requestDate, "toPersonalServerRequestDate(Date())");

        AccountConsumptionRequest accountConsumptionRequest = new AccountConsumptionRequest(accountIdString, "2020-01-01", requestDate);

        // flatMapObservable splits the single result into entries, ChartMapper maps each one, and
        // toList gathers them into one list for ChartDataConsumer; failures go to the ErrorView
        // below.
        io.reactivex.disposables.Disposable disposable = accountConsumptionUseCase.execute(accountConsumptionRequest).flatMapObservable(ChartListMapper.instance).map(new ChartMapper(this)).toList().subscribe(new ChartDataConsumer(this), new ErrorView() {
            @Override
            public void showApiError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                Intrinsics.checkNotNullParameter(error, "error");
                // API errors, timeouts and generic errors all replace the chart with a blank ERROR
                // point; the remaining callbacks hand off to the ErrorHandlers helpers with this
                // ErrorView.
                AccountBalanceViewModel.this._selectedItem.setValue(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.ERROR, 32767));
            }

            @Override
            public void showTimeout() {
                AccountBalanceViewModel.this._selectedItem.setValue(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.ERROR, 32767));
            }

            @Override
            public void showGenericError() {
                AccountBalanceViewModel.this._selectedItem.setValue(new ChartDH(null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, 0.0f, false, false, false, false, false, ViewState.ERROR, 32767));
            }

            @Override
            public void showError(Throwable throwable) {
                ErrorHandlers.showError(this, throwable);
            }

            @Override
            public void showNetworkError(RetrofitException exception) {
                ErrorHandlers.showNetworkError(this, exception);
            }

            @Override
            public void showAccessDenied() {
                ErrorHandlers.showAccessDenied(this);
            }

            @Override
            public void showServerError(RetrofitException exception) {
                ErrorHandlers.showServerError(this, exception);
            }

            @Override
            public void handleError(Throwable throwable) {
                ErrorHandlers.handleError(this, throwable);
            }

            @Override
            public void accept(Object o) throws Exception {
                ErrorHandlers.accept(this, o);
            }

            @Override
            public void onUpgradeRequired() {
                ErrorHandlers.onUpgradeRequired(this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "fun getConsumptionForAcc\u2026       })\n        )\n    }");
        addDisposable(disposable);
    }

    public final void loadPayments() {
        // The point is captured once, so every page source built later asks for this point's month
        // even if selectedPosition changes afterwards.
        final ChartDH item = accountItems[selectedPosition];
        // Pages of 15 with a prefetch distance of 2, placeholders on, and a first load of 45
        // (three pages); the Integer extremes leave the size unbounded and jumping off.
        PagingConfig config = new PagingConfig(15, 2, true, 15 * 3, Integer.MAX_VALUE, Integer.MIN_VALUE);
        final class PagingSourceFactory extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                PaymentAccountUseCase paymentAccountUseCase = AccountBalanceViewModel.this.paymentAccountsCase;
                Integer accountType = 1;
                ChartDH chartItem = item;
                String itemAccountNumber = chartItem.accountNumber;
                Date itemDate = chartItem.date;
                Locale defaultLocale = DateUtils2.locale;
                // Only the year and month are sent; a point in March asks for <year>-03.
                String yearMonth = new SimpleDateFormat("yyyy-MM", defaultLocale).format(itemDate);
                Intrinsics.checkNotNullExpressionValue(yearMonth, "toPersonalServerRequestDateYearMonth(item.date)");
                PaymentAccountRequest paymentAccountRequest = new PaymentAccountRequest(accountType, itemAccountNumber, yearMonth);
                return new PaymentAccountPagingSource(paymentAccountUseCase, paymentAccountRequest);
            }

            public PagingSourceFactory() {
                super(0);
            }
        }
        PagingSourceFactory pagingSourceFactory = new PagingSourceFactory();
        Pager pager = new Pager(config, null, pagingSourceFactory);
        // cachedIn keeps the loaded pages in the view model scope, so later collectors share them
        // instead of restarting the load.
        kotlinx.coroutines.flow.Flow dataFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
        // The Flow is bridged to an Rx Observable; each PagingData goes to BalanceStateObserver,
        // and stream errors are only printed.
        io.reactivex.disposables.Disposable disposable = RxConvertKt.asObservable(dataFlow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE)
                .subscribe(new BalanceStateObserver(this), error -> ((Throwable) error).printStackTrace());
        addDisposable(disposable);
    }

    /**
     * Finds the first point matching the date's year and month in the device's default calendar;
     * the day and the time are ignored.
     */
    public final void selectDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        ChartDH[] items = accountItems;
        int length = items.length;
        int index = 0;
        int position = 0;
        // index walks the array while position counts the points already passed. A match breaks
        // with position on that point, and running off the end sets -1. For points January,
        // February, March and a February date, the first pass fails and sets position to 1, then
        // the second pass matches.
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
            if (calendar.get(Calendar.YEAR) == itemCalendar.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == itemCalendar.get(Calendar.MONTH)) {
                break;
            }
            else {
                position = nextPosition;
            }
        }
        // When nothing matches, the selection stays as it was, but payments are still reloaded for
        // the current selectedPosition.
        if (position != -1) {
            this.selectedPosition = position;
            _selectedItem.setValue(accountItems[position]);
        }
        loadPayments();
    }
}
