/*
 * Lists what the view asks the presenter: load the chart for a date, or open the date picker.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import app.ui.base.Presenter;

import java.util.Date;

public interface AccountStatusActions extends Presenter {
    void loadChart(Date date);

    void openDatePicker();
}
