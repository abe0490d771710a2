package rxactivity;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import common.util.CommonUtils;

import i0.l.b.m;
import i0.l.b.r;

import java.util.List;

public class FragmentResultSender implements ActivityResultHandler {

    public final IntentStarter launcher;

    public FragmentResultSender(IntentStarter intentStarter) {
        this.launcher = intentStarter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (CommonUtils.activityHolder.currentActivity == null) {
            return;
        }
        // Throws ClassCastException if the foreground activity is not an r.
        r fragmentActivity = (r) CommonUtils.activityHolder.currentActivity;
        FragmentManager fragmentManager = fragmentActivity.F3();
        List<m> fragmentList = fragmentManager.M();
        // Searches nested child fragments too, matching the exact class of the source.
        m resultFragment = launcher.findFragment(fragmentList);
        // If no fragment matches, nothing is emitted and the subject never completes.
        if (resultFragment != null) {
            launcher.subject.d(new ActivityResult<m>(resultFragment, requestCode, resultCode, data));
            launcher.subject.a();
        }
    }

    @Override
    public void onError(Throwable e) {
        launcher.subject.c(e);
    }
}
