/*
 * Callback through which a wheel reports the position of its settled item.
 */
package app.ui.datepicker;

public interface WheelListener {
    void onItemSelected(int i);
}
