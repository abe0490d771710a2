/*
 * Result handler for requests launched from a fragment: it searches the current activity's support
 * fragment manager with the launcher's findFragment and, on a match, emits one ActivityResult
 * holding that fragment, then completes the subject.
 */
package rxactivity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.rx.activity.RxActivityResultHolder;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class FragmentResultSender implements ActivityResultHandler {

    public final IntentStarter launcher;

    public FragmentResultSender(IntentStarter intentStarter) {
        this.launcher = intentStarter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RxActivityResultHolder.activityResultHandler.currentActivity == null) {
            return;
        }
        // The current activity must be a FragmentActivity, because this cast throws
        // ClassCastException for any other activity.
        FragmentActivity fragmentActivity = (FragmentActivity) RxActivityResultHolder.activityResultHandler.currentActivity;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        Fragment resultFragment = launcher.findFragment(fragmentList);
        // With no visible fragment of the target class, nothing is emitted and the subject stays
        // open.
        if (resultFragment != null) {
            launcher.subject.onNext(new ActivityResult<Fragment>(resultFragment, requestCode, resultCode, data));
            launcher.subject.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        launcher.subject.onError(e);
    }
}
