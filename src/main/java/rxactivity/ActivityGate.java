package rxactivity;

import android.app.Activity;

/**
 * Lets values pass until the first activity has been seen; that activity still passes.
 */
public class ActivityGate implements io.reactivex.functions.Predicate<Object> {

    public final ActivityHolder activityHolder;

    public ActivityGate(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public boolean test(Object currentActivity) throws Exception {
        // Read before the flag is set, so the first activity still passes and every value after it
        // fails.
        boolean result = activityHolder.activityReceived == false;
        if (currentActivity instanceof Activity) {
            activityHolder.activityReceived = true;
        }
        return result;
    }
}
