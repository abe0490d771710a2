/*
 * Passes only values that are Activity instances, so the 0 placeholder from ActivityOrDefault is
 * dropped.
 */
package rxactivity;

import android.app.Activity;

public class ActivityFilter implements io.reactivex.functions.Predicate<Object> {

    public ActivityFilter(ActivityHolder activityHolder) {
    }

    @Override
    public boolean test(Object currentActivity) throws Exception {
        return currentActivity instanceof Activity;
    }
}
