package app.di;

import com.ralrimex.etg.ua.presentation.EtgApp;

/**
 * InjectableApplication.onCreate casts its injector to this type before injecting EtgApp.
 */
public interface AppInjector {

    /**
     * Injects dependencies into the application.
     *
     * @param activity the application instance
     */
    void inject(EtgApp activity);

}
