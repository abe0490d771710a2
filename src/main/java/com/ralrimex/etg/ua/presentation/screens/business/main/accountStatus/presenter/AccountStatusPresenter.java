/*
 * Drives the account-status chart by keeping the selected date, showing it, and requesting the
 * contract's flow data through the use case. Results go to ChartDataConsumer and failures to
 * ErrorConsumer, and the consumer may replace the date with the last available month.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import app.home.usecase.GetChartContractFlowUseCase;
import app.ui.content.ContentPresenter;
import app.locale.DateUtils2;
import app.session.SessionStore;

import com.ralrimex.etg.ua.data.model.auth.Contract;
import com.ralrimex.etg.ua.data.model.home.ChartRequest;

import java.util.Date;

public class AccountStatusPresenter extends ContentPresenter<AccountStatusView> implements AccountStatusActions {
    public Contract contract;
    public GetChartContractFlowUseCase chartRepository;
    public SessionStore dataHelper;
    public Date selectedDate;

    public AccountStatusPresenter(AccountStatusView accountStatusView, Contract contract2, GetChartContractFlowUseCase getChartContractFlowUseCase, SessionStore sessionStore) {
        super(accountStatusView);
        this.contract = contract2;
        this.chartRepository = getChartContractFlowUseCase;
        this.dataHelper = sessionStore;
        // Starts at the current moment, so retry and openDatePicker have a date before any pick.
        this.selectedDate = new Date();
    }

    @Override
    public void retry() {
        this.view.showProgress();
        loadChart(this.selectedDate);
    }

    @Override
    public void openDatePicker() {
        this.view.showDatePicker(this.selectedDate);
    }

    @Override
    public void loadChart(Date date) {
        this.view.showProgress();
        // Stored before the request, so ChartDataConsumer matches the response against this date.
        this.selectedDate = date;
        this.view.showDateText(DateUtils2.formatDate(date));
        // The request carries the contract id, the request-formatted date, the raw date and the
        // session's date stored under the contract id; the subscription joins disposables.
        this.disposables.add(this.chartRepository.execute(new ChartRequest(this.contract.id, DateUtils2.formatForRequest(date), date, this.dataHelper.getDateByKey(this.contract.id))).subscribe(new ChartDataConsumer(this), new ErrorConsumer(this)));
    }
}
