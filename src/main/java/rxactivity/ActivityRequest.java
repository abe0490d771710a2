/*
 * Bundles an Intent with the result handler and callback that IntentStarter.startIntent attaches
 * before storing it.
 */
package rxactivity;

import android.content.Intent;

public class ActivityRequest {

    public ResultCallback resultCallback;
    public ActivityResultHandler resultHandler;
    public final Intent intent;

    public ActivityRequest(Intent intent) {
        this.intent = intent;
    }
}
