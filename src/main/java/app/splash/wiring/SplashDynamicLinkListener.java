/*
 * Passes the link from a successful dynamic-link lookup to the splash view model.
 */
package app.splash.wiring;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.ralrimex.etg.ua.presentation.screens.splash.SplashActivity;

/**
 * The dynamic-link lookup answered: routes with the link it found, if any.
 */
public final class SplashDynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final SplashActivity activity;

    public SplashDynamicLinkListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        // A null result and a result without a link both become null, so resolveDestination takes
        // its no-link route.
        String link = data == null || data.getLink() == null ? null : data.getLink().toString();
        activity.getViewModel().resolveDestination(link);
    }
}
