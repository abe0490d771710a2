package app.rx.activity;

import rxactivity.ActivityHolder;

/**
 * Holds the tracker of the current activity that the activity-result helpers in rxactivity use;
 * the Application sets it at start.
 */
public final class RxActivityResultHolder {
    public static ActivityHolder activityResultHandler;

    private RxActivityResultHolder() {
    }
}
