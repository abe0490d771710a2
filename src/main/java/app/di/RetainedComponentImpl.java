/*
 * Hands Hilt a fresh activity-component builder on each request, each producing components wired
 * to the same application component, and holds one retained lifecycle object for Hilt to query.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

/**
 * The component kept across an activity's configuration changes: builds the activity component.
 */
public final class RetainedComponentImpl extends NetworkSubcomponent {
    public final AppComponentImpl app;
    /**
     * Created once per retained component and returned unchanged by every
     * getActivityRetainedLifecycle call.
     */
    private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public RetainedComponentImpl(AppComponentImpl app) {
        this.app = app;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on each call; activity(...) must run before build(), since build() passes
        // whatever activity is stored, which is null if it was never set.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                return new ActivityComponentImpl(app, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
