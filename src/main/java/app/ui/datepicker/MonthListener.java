/*
 * Stores the month wheel's settled position as monthIndex and rebuilds the day list, since months
 * differ in length.
 */
package app.ui.datepicker;

public final class MonthListener implements WheelListener {
    public final DatePickerDialog2 picker;

    public MonthListener(DatePickerDialog2 picker) {
        this.picker = picker;
    }

    @Override
    public void onItemSelected(int i) {
        picker.monthIndex = i;
        picker.updateDays();
    }
}
