package app.splash.wiring;

import com.ralrimex.etg.ua.presentation.screens.splash.SplashActivity;

public interface SplashComponent {
    /**
     * Implemented by the activity component that fills SplashActivity's injected members.
     */
    void inject(SplashActivity activity);
}
