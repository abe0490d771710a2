/*
 * Lists what the presenter tells the account-status view: open a date picker, set the date label,
 * and show one month's chart item beside the previous month's item, which may be null.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import app.ui.content.ContentView;

import com.ralrimex.etg.ua.data.model.home.ChartContractItem;

import java.util.Date;

public interface AccountStatusView extends ContentView {
    void showDatePicker(Date date);

    void showDateText(String str);

    void updateChartItems(ChartContractItem chartContractItem, ChartContractItem chartContractItem2);
}
