/*
 * Day wheel listener that stores the chosen day in the fragment's selectedCalendar.
 */
package com.ralrimex.etg.ua.presentation.screens.common.datePicker;

import app.ui.datepicker.WheelListener;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DayChangeListener implements WheelListener {
    public final DatePickerDialogFragment fragment;

    public DayChangeListener(DatePickerDialogFragment datePickerDialogFragment) {
        this.fragment = datePickerDialogFragment;
    }

    @Override
    public final void onItemSelected(int i) {
        DatePickerDialogFragment fragment = this.fragment;
        DatePickerDialogFragment.DatePickerArgs datePickerArgs = DatePickerDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Wheel index 0 is day 1, so index i becomes day i + 1; no list update follows because the
        // day does not change which months or days are offered.
        fragment.selectedCalendar.set(Calendar.DAY_OF_MONTH, i + 1);
    }
}
