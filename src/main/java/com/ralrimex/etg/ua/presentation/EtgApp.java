/*
 * Application start-up: after the base class runs its own onCreate, the code sets process-wide
 * statics (the date helper, the activity-result handler, the analytics instance) and then
 * registers the lifecycle listener with the whole-process lifecycle.
 */
package com.ralrimex.etg.ua.presentation;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrimex.etg.ua.presentation.utils.ProcessLifecycleListener;

import app.ui.util.AppUtils;
import app.di.InjectableApplication;
import app.locale.DateUtils2;
import app.session.Region;
import app.rx.activity.RxActivityResultHolder;

import androidx.lifecycle.ProcessLifecycleOwner;

import rxactivity.ActivityHolder;

public final class EtgApp extends InjectableApplication {
    public static Region sharedInstance;

    public ProcessLifecycleListener lifecycleListener;

    @Override
    public void onCreate() {
        super.onCreate();

        DateUtils2.init(this);

        RxActivityResultHolder.activityResultHandler = new ActivityHolder(this);

        AppUtils.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // This class never assigns lifecycleListener, so it must already hold an observer by the
        // time this line runs.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleListener);
    }

    /**
     * Dagger injector type for this application class.
     */
    public interface Factory extends dagger.android.AndroidInjector<EtgApp> {
    }
}
