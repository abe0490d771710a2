/*
 * Wheel callback for the date picker dialog: it stores the chosen index in the dialog's
 * selectedMonthIndex.
 */
package app.datepicker.listeners;

import com.ralrimex.etg.ua.presentation.screens.business.main.datePicker.DatePickerDialog;

import app.ui.datepicker.WheelListener;

public final class DatePickerMonthListener implements WheelListener {

    public final DatePickerDialog dialog;

    public DatePickerMonthListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedMonthIndex = index;
        // The index must be stored before updateDays runs, so the dialog reads the new month.
        dialog.updateDays();
    }
}
