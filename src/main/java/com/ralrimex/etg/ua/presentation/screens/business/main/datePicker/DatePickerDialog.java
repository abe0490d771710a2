/*
 * Bottom-sheet date picker with three non-looping LoopView wheels for year, month and day.
 * onCreateView fills the year and month lists, starts each wheel at its selected index and then
 * calls updateDays, which rebuilds the day list for the chosen year and month. Each wheel gets a
 * listener constructed with this dialog, and the public zero-based indices hold the selection:
 * year index 0 is startYear, month index 0 is Calendar.JANUARY.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.datePicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.util.AppUtils;
import app.datepicker.listeners.DatePickerDayListener;
import app.datepicker.listeners.DatePickerMonthListener;
import app.datepicker.listeners.DatePickerYearListener;
import app.locale.DateUtils2;

public class DatePickerDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @BindView(R.id.picker_day)
    public LoopView picker_day;
    @BindView(R.id.picker_month)
    public LoopView picker_month;
    @BindView(R.id.picker_year)
    public LoopView picker_year;

    public int startYear = 1990;
    public int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    public int selectedYearIndex = 0;
    public int selectedMonthIndex = 0;
    public int selectedDayIndex = 0;

    public int textSize = AppUtils.spToPx(20);

    /**
     * Declared as List but created as ArrayList; the casts passed to setArrayList rely on that and
     * throw ClassCastException if another List type is assigned.
     */
    public List<String> years = new ArrayList<>();
    public List<String> months = new ArrayList<>();
    public List<String> days = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_date_picker, container, false);
        ButterKnife.bind(this, v);

        picker_year.isLoop = false;
        picker_month.isLoop = false;
        picker_day.isLoop = false;

        picker_year.setTextSize(textSize);
        picker_month.setTextSize(textSize);
        picker_day.setTextSize(textSize);

        picker_year.setListener(new DatePickerYearListener(this));
        picker_month.setListener(new DatePickerMonthListener(this));
        picker_day.setListener(new DatePickerDayListener(this));

        // Years from startYear up to, but not including, the current year
        int yearsCount = currentYear -  startYear;
        // If currentYear is not past startYear, yearsCount is zero or negative and the year wheel
        // gets an empty list.
        for(int yearIndex = 0; yearIndex < yearsCount; yearIndex++) {
            years.add(padTwoDigits(startYear + yearIndex));
        }

        // Twelve names are read, so DateUtils2.monthNames needs at least twelve entries in
        // Calendar.MONTH order for the month index to match the Calendar month.
        for(int monthIndex = 0; monthIndex < 12; monthIndex++) {
            months.add(DateUtils2.monthNames[monthIndex]);
        }

        picker_year.setArrayList((ArrayList<String>) years);
        picker_year.setInitPosition(selectedYearIndex);

        picker_month.setArrayList((ArrayList<String>) months);
        picker_month.setInitPosition(selectedMonthIndex);

        updateDays();

        return v;
    }

    /**
     * Pads below ten, e.g. 7 gives "07" and 12 gives "12"; years from 1990 never get padded.
     */
    public static String padTwoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public final void updateDays() {
        Calendar mycal = Calendar.getInstance();
        // Resetting the day to 1 keeps the date valid across month changes: if today were the 31st
        // and February were chosen, lenient Calendar would roll into March and report 31 days.
        mycal.set(Calendar.DAY_OF_MONTH, 1);
        days = new ArrayList<String>();
        mycal.set(Calendar.YEAR, startYear + selectedYearIndex);
        mycal.set(Calendar.MONTH, selectedMonthIndex);

        // getActualMaximum accounts for leap years, so February gives "01" to "29" in a leap year
        // and "01" to "28" otherwise.
        int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
        for(int day = 0; day < daysInMonth; day++) {
            days.add(padTwoDigits(day + 1));
        }

        picker_day.setArrayList((ArrayList<String>) days);
        picker_day.setInitPosition(selectedDayIndex);
    }
}
