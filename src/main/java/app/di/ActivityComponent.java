package app.di;

import com.ralrimex.etg.ua.presentation.EtgApp;

/**
 * Implements AppInjector, so an instance passes the cast in InjectableApplication.onCreate.
 */
public abstract class ActivityComponent
        implements
        EtgApp.Factory,
        AppInjector,
        d1.b.a.c.c.b.b_2,
        d1.b.b.a {

}
