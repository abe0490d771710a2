package rxactivity;

import android.app.Activity;

/**
 * Passes only Activity instances, dropping the 0 placeholder that ActivityOrDefault emits.
 */
public class ActivityFilter implements i2.b.y.f<Object> {

    public ActivityFilter(ActivityHolder activityHolder) {
    }

    @Override
    public boolean a(Object currentActivity) throws Exception {
        return currentActivity instanceof Activity;
    }
}
