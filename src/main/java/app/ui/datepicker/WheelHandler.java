/*
 * Turns messages sent by a wheel's scroll tasks into work on the handler's own thread: a redraw, a
 * snap to the nearest item, or a deferred selection report.
 */
package app.ui.datepicker;

import android.os.Handler;
import android.os.Message;

import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

public final class WheelHandler extends Handler {
    public final LoopView wheel;

    public WheelHandler(LoopView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final void handleMessage(Message msg) {
        // 1000: redraw
        if (msg.what == 1000) {
            wheel.invalidate();
        }

        // 2000: snap to the nearest item, 3000: report the selected item
        if (msg.what == 2000) {
            wheel.smoothScroll();
        } else if (msg.what == 3000) {
            // The report is delayed 200 ms and skipped when the wheel has no listener.
            if (wheel.listener != null) {
                wheel.postDelayed(new SelectionNotifier(wheel), 200L);
            }
        }
        super.handleMessage(msg);
    }
}
