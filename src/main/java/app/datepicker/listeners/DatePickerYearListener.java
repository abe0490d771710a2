/*
 * Wheel callback for the date picker dialog: it stores the chosen index in the dialog's
 * selectedDayIndex. Unlike the other two wheel listeners, it does not call updateDays.
 */
package app.datepicker.listeners;

import com.ralrimex.etg.ua.presentation.screens.business.main.datePicker.DatePickerDialog;

import app.ui.datepicker.WheelListener;

public final class DatePickerYearListener implements WheelListener {

    public final DatePickerDialog dialog;

    public DatePickerYearListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemSelected(int index) {
        dialog.selectedDayIndex = index;
    }
}
