/*
 * Result handler for requests launched from an activity: it emits one ActivityResult on the
 * launcher's subject and completes it, but only when an activity is current and its class is
 * exactly the launcher's target class; errors are passed to the subject.
 */
package rxactivity;

import android.app.Activity;
import android.content.Intent;

import app.rx.activity.RxActivityResultHolder;

public class ActivityResultSender implements ActivityResultHandler {

    public final IntentStarter launcher;

    public ActivityResultSender(IntentStarter intentStarter) {
        this.launcher = intentStarter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RxActivityResultHolder.activityResultHandler.currentActivity == null) {
            return;
        }
        // Compares Class objects by identity, so an activity that is a subclass of targetClass
        // does not match, and the result is dropped and the subject stays open.
        if (RxActivityResultHolder.activityResultHandler.currentActivity.getClass() != launcher.targetClass) {
            return;
        }
        Activity activity = RxActivityResultHolder.activityResultHandler.currentActivity;
        launcher.subject.onNext(new ActivityResult<Activity>(activity, requestCode, resultCode, data));
        launcher.subject.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        launcher.subject.onError(e);
    }
}
