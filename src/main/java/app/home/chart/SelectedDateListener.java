/*
 * Converts the picked year, month and day into a Date and hands it to the fragment's presenter via
 * showEndDate; the tag argument is unused.
 */
package app.home.chart;

import app.ui.datepicker.DatePickerDialog2;

import com.ralrimex.etg.ua.presentation.screens.business.main.home.HomeFragment;

import java.util.Calendar;

public final class SelectedDateListener implements DatePickerDialog2.OnDateSetListener {
    public final HomeFragment fragment;

    public SelectedDateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(int year, int monthOfYear, int dayOfMonth, String tag) {
        // Starting from the current moment keeps today's time of day in the result; only the date
        // fields are overwritten.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar months are zero-based
        calendar.set(Calendar.MONTH, monthOfYear - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        ((HomeView) fragment.presenter).showEndDate(calendar.getTime());
    }
}
