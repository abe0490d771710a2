/*
 * Month wheel listener that stores the chosen month and refreshes the day wheel.
 */
package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import app.ui.datepicker.WheelListener;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class MonthChangeListener implements WheelListener {
    public final DatePickerDialogFragment fragment;

    public MonthChangeListener(DatePickerDialogFragment datePickerDialogFragment) {
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        DatePickerDialogFragment fragment = this.fragment;
        DatePickerDialogFragment.DatePickerArgs datePickerArgs = DatePickerDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The wheel index is used directly as the zero-based Calendar month; updateDays then
        // resizes the day list, e.g. to 30 days for month index 3.
        fragment.selectedCalendar.set(Calendar.MONTH, i);
        fragment.updateDays();
    }
}
