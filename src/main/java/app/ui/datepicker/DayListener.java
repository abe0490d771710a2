/*
 * Stores the day wheel's settled position as the dialog's dayIndex; confirming turns it into day
 * dayIndex + 1.
 */
package app.ui.datepicker;

public final class DayListener implements WheelListener {
    public final DatePickerDialog2 picker;

    public DayListener(DatePickerDialog2 picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        picker.dayIndex = i;
    }
}
