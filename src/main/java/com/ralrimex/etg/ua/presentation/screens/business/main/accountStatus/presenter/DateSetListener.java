/*
 * Builds a Calendar date from the date chosen in the picker dialog and asks the fragment's
 * presenter to load the chart for it; the string argument is ignored.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.presenter;

import app.ui.datepicker.DatePickerDialog2.OnDateSetListener;

import com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus.content.AccountStatusFragment;

import java.util.Calendar;
import java.util.Objects;

public final class DateSetListener implements OnDateSetListener {
    public final AccountStatusFragment fragment;

    public DateSetListener(AccountStatusFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onDateSet(int i, int i2, int i3, String str) {
        AccountStatusFragment accountStatusFragment = this.fragment;
        Objects.requireNonNull(accountStatusFragment);
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, i);
        // The picker month is taken as one-based and Calendar.MONTH is zero-based, so a picked 3
        // becomes 2; the time of day stays at the current clock.
        instance.set(Calendar.MONTH, i2 - 1);
        instance.set(Calendar.DAY_OF_MONTH, i3);
        ((AccountStatusActions) accountStatusFragment.presenter).loadChart(instance.getTime());
    }
}
