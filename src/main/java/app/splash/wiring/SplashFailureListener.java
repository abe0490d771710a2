package app.splash.wiring;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrimex.etg.ua.presentation.screens.splash.SplashActivity;

/**
 * The dynamic-link lookup failed: routes without a link, after the view model's short timer.
 */
public final class SplashFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        activity.getViewModel().startTimer();
    }
}
