/*
 * Tracks the current activity by registering an ActivityLifecycleListener on the application in
 * the constructor, and carries the activityReceived flag that ActivityGate sets and IntentStarter
 * resets before each start.
 */
package rxactivity;

import android.app.Activity;
import android.app.Application;

public class ActivityHolder {

    /**
     * Volatile because lifecycle callbacks write it on the main thread while IntentStarter's
     * polling reads it on the computation scheduler.
     */
    public volatile Activity currentActivity;
    public volatile boolean activityReceived = false;
    public final Application application;
    public Application.ActivityLifecycleCallbacks callbacks;

    public ActivityHolder(Application application) {
        this.application = application;
        if (callbacks != null){
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        callbacks = new ActivityLifecycleListener(this);
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
