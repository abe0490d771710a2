package rxactivity;

import android.app.Activity;

/**
 * Casts each value to Activity; any other value throws ClassCastException.
 */
public class ActivityMapper implements i2.b.y.e {

    public ActivityMapper(ActivityHolder activityHolder) {
    }

    @Override
    public Object apply(Object currentActivity) throws Exception {
        return (Activity) currentActivity;
    }
}
