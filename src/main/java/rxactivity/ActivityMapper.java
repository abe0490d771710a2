/*
 * Casts each value to Activity; in IntentStarter it runs after ActivityFilter, so the cast holds
 * there.
 */
package rxactivity;

import android.app.Activity;

public class ActivityMapper implements io.reactivex.functions.Function {

    public ActivityMapper(ActivityHolder activityHolder) {
    }

    @Override
    public Object apply(Object currentActivity) throws Exception {
        return (Activity) currentActivity;
    }
}
