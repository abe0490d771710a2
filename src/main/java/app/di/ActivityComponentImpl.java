/*
 * Ties the activity-level component to one Activity and to the app-wide AppComponentImpl, and
 * passes the app component on to everything it creates. View-model factories come from
 * ViewModelComponentImpl over the app component. Each fragment component is built from this whole
 * component plus the fragment given to the builder.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The activity component: injects the Hilt activities, hands out the view-model factory and
 * builds the fragment component. AppSubcomponent gathers its injector interfaces.
 */
public final class ActivityComponentImpl extends AppSubcomponent implements dagger.hilt.android.components.ActivityComponent {
    /**
     * Reaches each fragment component, because build() passes this whole instance on.
     */
    public final AppComponentImpl app;
    public final Activity activity;

    public ActivityComponentImpl(AppComponentImpl app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public void inject(MainAuthActivity activity) {
    }

    @Override
    public void inject(PersonalMainActivity activity) {
    }

    @Override
    public void inject(com.ralrimex.etg.ua.presentation.screens.splash.SplashActivity activity) {
    }

    @Override
    public void injectActivity(OnBoardingActivity activity) {
    }

    /**
     * Built again on every call from the app component alone; the activity plays no part in the
     * view-model factories.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelComponentImpl.factoryFactory(app);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on each call. fragment() must run before build(), because build()
        // passes whatever fragment was stored last, and each build() makes a new fragment
        // component.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                return new FragmentComponentImpl(ActivityComponentImpl.this, fragment);
            }
        };
    }
}
