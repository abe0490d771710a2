/*
 * Turns a vertical fling on a wheel into a repeating FlingScrollTask, and calls the wheel's
 * cancelFuture on touch-down and before each new fling.
 */
package app.ui.datepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.concurrent.TimeUnit;

public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LoopView wheel;

    public FlingGestureListener(LoopView wheel) {
        this.wheel = wheel;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheel.cancelFuture();
        // Only the vertical velocity is used. The task runs every 20 ms with no initial delay, and
        // its future is stored on the wheel so cancelFuture can reach it.
        wheel.future = wheel.executor.scheduleWithFixedDelay(new FlingScrollTask(wheel, velocityY), 0L, 20L, TimeUnit.MILLISECONDS);
        return true;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        wheel.cancelFuture();
        return true;
    }
}
