/*
 * Drives one fling on a wheel, run every 20 ms. Each tick moves the scroll by a hundredth of the
 * current velocity, slows it by 20 and asks the wheel's handler to redraw. Once the speed is 20 or
 * less, it calls cancelFuture and asks the handler to snap to an item.
 */
package app.ui.datepicker;

import com.ralrimex.etg.ua.presentation.custom.dateWheel.LoopView;

import java.util.TimerTask;

public final class FlingScrollTask extends TimerTask {
    public final LoopView wheel;
    public final float initialVelocity;
    /**
     * Integer.MAX_VALUE marks a task that has not run yet; the first run replaces it with the
     * starting velocity capped at ±2000, so -3500 becomes -2000.
     */
    public float velocity = Integer.MAX_VALUE;

    public FlingScrollTask(LoopView wheel, float initialVelocity) {
        this.wheel = wheel;
        this.initialVelocity = initialVelocity;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            if (Math.abs(initialVelocity) > 2000F) {
                velocity = initialVelocity > 0.0F ? 2000F : -2000F;
            } else {
                velocity = initialVelocity;
            }
        }
        if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
            wheel.cancelFuture();
            // 2000: the fling is over, snap to the nearest item
            wheel.handler.sendEmptyMessage(2000);
        } else {
            // At a capped 2000 this moves 20 per tick, and truncation turns 150 into 1;
            // subtracting means a positive velocity lowers totalScrollY.
            int i = (int) ((velocity * 10F) / 1000F);
            wheel.totalScrollY -= i;
            if (!wheel.isLoop) {
                float itemHeight = wheel.spacingFactor * wheel.textHeight;
                // totalScrollY counts from the initial item, so the first item lies at
                // -initPosition item heights and the last at size - 1 - initPosition. Past either
                // end the scroll is pinned there and the velocity set to ±40, which the decay
                // below turns into ±20, so the next tick ends the fling.
                if (wheel.totalScrollY <= (int) ((-wheel.initPosition) * itemHeight)) {
                    velocity = 40F;
                    wheel.totalScrollY = (int) ((-wheel.initPosition) * itemHeight);
                } else if (wheel.totalScrollY >= (int) ((wheel.items.size() - 1 - wheel.initPosition) * itemHeight)) {
                    wheel.totalScrollY = (int) ((wheel.items.size() - 1 - wheel.initPosition) * itemHeight);
                    velocity = -40F;
                }
            }
            if (velocity < 0.0F) velocity = velocity + 20F;
            else velocity = velocity - 20F;

            // 1000: redraw the wheel
            wheel.handler.sendEmptyMessage(1000);
        }
    }
}
