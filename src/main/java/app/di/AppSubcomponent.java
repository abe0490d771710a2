/*
 * Abstract type with no members that joins the activity-level injectors for auth, onboarding,
 * personal account and splash with Hilt's activity view-model entry point and fragment builder
 * entry point, so a concrete subclass must satisfy every one of them.
 */
package app.di;

import app.personal.account.PersonalMainActivityInjector;
import app.splash.wiring.SplashComponent;
import onboarding.OnBoardingInjectorEntryPoint;
import ui.auth.base.ActivityInjector;

public abstract class AppSubcomponent
        implements
        ActivityInjector,
        OnBoardingInjectorEntryPoint,
        PersonalMainActivityInjector,
        SplashComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
