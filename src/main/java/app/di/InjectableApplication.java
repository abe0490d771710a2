/*
 * Application base that lazily builds the app's dependency component, injects the application with
 * it early in startup, and gives WorkManager a worker factory taken from that same component.
 */
package app.di;

import com.ralrimex.etg.ua.presentation.EtgApp;

public abstract class InjectableApplication extends inject.android.support.BaseDaggerApplication implements dagger.hilt.internal.GeneratedComponentManager, androidx.work.Configuration.Provider {
    /**
     * Hilt's manager runs the supplier once, on the first request, and returns that same component
     * afterwards.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager injectorHolder =
            new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
                @Override
                public Object get() {
                    return new AppComponentImpl(InjectableApplication.this);
                }
            });

    @Override
    public final Object generatedComponent() {
        return injectorHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) injectorHolder.generatedComponent()).inject((EtgApp) this);
        // Injection comes before the base startup so fields are set when it runs; the cast throws
        // unless this object is an EtgApp.
        super.onCreate();
    }

    /**
     * WorkManager builds the app's workers through the wiring's factory.
     */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // This cast depends on the supplier above still creating AppComponentImpl.
        return new androidx.work.Configuration.Builder()
                .setWorkerFactory(((AppComponentImpl) generatedComponent()).workerFactory())
                .build();
    }
}
