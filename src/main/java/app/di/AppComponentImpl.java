package app.di;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.utils.ProcessLifecycleListener;

import java.util.Collections;

import app.session.PrefsSessionStore;
import app.session.SessionStore;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * The app's singleton component, written by hand in place of the one Hilt's processor generates:
 * it makes each app-wide object once, injects EtgApp and builds the retained-activity component.
 */
public final class AppComponentImpl extends ActivityComponent {
    public final Application application;
    private Gson gson;
    private SessionStore sessionStore;

    public AppComponentImpl(Application application) {
        this.application = application;
    }

    @Override
    public void inject(EtgApp app) {
        app.lifecycleListener = new ProcessLifecycleListener(context());
        app.androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                Collections.emptyMap(), Collections.emptyMap());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new RetainedComponentImpl(this);
    }

    public Context context() {
        return application;
    }

    public synchronized Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public synchronized SessionStore sessionStore() {
        if (sessionStore == null) {
            sessionStore = new PrefsSessionStore(context(), gson());
        }
        return sessionStore;
    }
}
