/*
 * Year wheel listener that stores the chosen year and refreshes the month and day wheels.
 */
package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import app.ui.datepicker.WheelListener;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class YearChangeListener implements WheelListener {
    public final DatePickerDialogFragment fragment;

    public YearChangeListener(DatePickerDialogFragment datePickerDialogFragment) {
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        DatePickerDialogFragment fragment = this.fragment;
        DatePickerDialogFragment.DatePickerArgs datePickerArgs = DatePickerDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Index i is an offset from the min year; updateMonths runs first because it can move the
        // month, and updateDays must see that month.
        fragment.selectedCalendar.set(Calendar.YEAR, fragment.minCalendar.get(Calendar.YEAR) + i);
        fragment.updateMonths();
        fragment.updateDays();
    }
}
