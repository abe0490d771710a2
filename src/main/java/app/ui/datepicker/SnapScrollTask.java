/*
 * Eases a wheel onto the nearest item, moving it a tenth of the remaining distance on each run and
 * sending the stop message once nothing remains.
 */
package app.ui.datepicker;

import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.TimerTask;

public final class SnapScrollTask extends TimerTask {
    public final LoopView wheel;
    public int offset;
    public int remainder = Integer.MAX_VALUE;
    public int step = 0;

    public SnapScrollTask(LoopView wheel, int offset) {
        this.wheel = wheel;
        this.offset = offset;
    }

    @Override
    public final void run() {

        if (remainder == Integer.MAX_VALUE) {
            float h = wheel.spacingFactor * wheel.textHeight;
            // First run only: folds the offset into 0..h-1 and takes the shorter way to an item
            // edge; with h 60, an offset of 40 gives +20, 10 gives -10, and -10 folds to 50 and
            // gives +10.
            offset = (int) ((offset + h) % h);
            remainder = offset > h / 2.0f ? (int) (h - offset) : -offset;
        }

        step = (int) (remainder * 0.1F);
        // Truncation gives 0 once less than 10 remains, so the step is forced to ±1 to keep
        // moving.
        if (step == 0) {
            step = remainder < 0 ? -1 : 1;
        }

        if (Math.abs(remainder) <= 0) {
            wheel.cancelFuture();
            // 3000: scrolling has stopped on an item
            wheel.handler.sendEmptyMessage(3000);
        } else {
            wheel.totalScrollY += step;
            // 1000: redraw the wheel
            wheel.handler.sendEmptyMessage(1000);
            remainder -= step;
        }
    }
}
