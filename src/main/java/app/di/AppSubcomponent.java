package app.di;

import app.personal.account.PersonalMainActivityInjector;
import app.splash.wiring.SplashComponent;
import onboarding.OnBoardingInjectorEntryPoint;
import ui.auth.base.ActivityInjector;

/**
 * Abstract and empty: it only gathers the listed interfaces into one type.
 */
public abstract class AppSubcomponent
        implements
        ActivityInjector,
        OnBoardingInjectorEntryPoint,
        PersonalMainActivityInjector,
        SplashComponent,
        d1.b.a.c.b.a,
        d1.b.a.c.c.e.a,
        d1.b.b.a {
}
