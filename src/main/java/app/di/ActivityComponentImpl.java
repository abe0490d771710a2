package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ralrimex.etg.ua.presentation.screens.auth.MainAuthActivity;
import com.ralrimex.etg.ua.presentation.screens.auth.personal.onboarding.OnBoardingActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;

import app.personal.account.PersonalMainActivityInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import onboarding.OnBoardingInjectorEntryPoint;
import ui.auth.base.ActivityInjector;

/**
 * The activity component: injects the Hilt activities, hands out the view-model factory and
 * builds the fragment component. (AppSubcomponent gathers the same interfaces; it comes into the
 * build with the last of its activities.)
 */
public final class ActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
        ActivityInjector, PersonalMainActivityInjector, app.splash.wiring.SplashComponent, OnBoardingInjectorEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ViewModelComponentImpl.factoryFactory(app);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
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
