/*
 * Reports a wheel's selected position to its listener; WheelHandler posts it 200 ms after
 * scrolling stops, so the position is read when it runs.
 */
package app.ui.datepicker;

import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

public final class SelectionNotifier implements Runnable {
    public final LoopView wheel;

    public SelectionNotifier(LoopView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void run() {
        WheelListener listener = wheel.listener;
        int i = wheel.selectedItem;
        wheel.items.get(i);
        listener.onItemSelected(i);
    }
}
