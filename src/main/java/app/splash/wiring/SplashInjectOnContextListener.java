/*
 * Injects SplashActivity through SplashComponent the first time its context becomes available.
 */
package app.splash.wiring;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralrimex.etg.ua.presentation.screens.splash.SplashActivity;

/**
 * Injects the splash activity once, when its context becomes available.
 */
public final class SplashInjectOnContextListener implements OnContextAvailableListener {
    public final SplashBaseActivity activity;

    public SplashInjectOnContextListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later call on the same activity skips injection.
        // The casts require the activity to be a SplashActivity whose component implements
        // SplashComponent.
        if (!activity.injected) {
            activity.injected = true;
            ((SplashComponent) activity.generatedComponent()).inject((SplashActivity) activity);
        }
    }
}
