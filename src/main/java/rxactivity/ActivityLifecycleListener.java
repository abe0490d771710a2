/*
 * Lifecycle callbacks that keep ActivityHolder.currentActivity pointing at the activity most
 * recently created or resumed, and set it to null on pause; the other callbacks do nothing.
 */
package rxactivity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    public final ActivityHolder activityHolder;

    public ActivityLifecycleListener(ActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityHolder.currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Between one activity's pause and the next resume the holder reads null, so
        // ActivityOrDefault emits 0 and IntentStarter's polling keeps waiting instead of starting
        // from a paused activity.
        activityHolder.currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityHolder.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
