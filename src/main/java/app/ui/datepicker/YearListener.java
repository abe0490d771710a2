/*
 * Stores the year wheel's position as yearOffset from minYear and rebuilds the day list, since
 * February's length depends on the year.
 */
package app.ui.datepicker;

public final class YearListener implements WheelListener {
    public final DatePickerDialog2 picker;

    public YearListener(DatePickerDialog2 picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        picker.yearOffset = i;
        picker.updateDays();
    }
}
