/*
 * Wheel callback for the date picker dialog: it stores the chosen index in the dialog's
 * selectedYearIndex.
 */
package app.datepicker.listeners;

import com.ralrimex.etg.ua.presentation.screens.business.main.datePicker.DatePickerDialog;

import app.ui.datepicker.WheelListener;

public final class DatePickerDayListener implements WheelListener {

    public final DatePickerDialog dialog;

    public DatePickerDayListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedYearIndex = index;
        // After the index is stored, the dialog's updateDays is called so it can react to the new
        // value.
        dialog.updateDays();
    }
}
