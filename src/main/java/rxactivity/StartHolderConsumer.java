/*
 * Final consumer of IntentStarter's polling chain: it receives the first available activity and
 * launches HolderActivity from it, after startIntent has stored the request in
 * HolderActivity.request.
 */
package rxactivity;

import android.app.Activity;
import android.content.Intent;


/**
 * Starts the {@link HolderActivity} from the current activity.
 */
public class StartHolderConsumer implements io.reactivex.functions.Consumer {

    public StartHolderConsumer(IntentStarter intentStarter) {
    }

    @Override
    public void accept(Object currentActivity) throws Exception {
        // Only values that passed ActivityFilter reach here, so this cast holds.
        Activity activity = (Activity) currentActivity;
        // FLAG_ACTIVITY_NO_ANIMATION suppresses the window transition when HolderActivity opens.
        Intent intent = new Intent(activity, HolderActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
