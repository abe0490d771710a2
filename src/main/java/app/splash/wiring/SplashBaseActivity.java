/*
 * Supplies SplashActivity's Hilt component and its injection. The constructor registers a listener
 * that injects once the context is available, and generatedComponent() creates the
 * ActivityComponentManager lazily and returns its component.
 */
package app.splash.wiring;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of SplashActivity: injects it through SplashComponent when its context becomes
 * available, and hands out the Hilt view-model factory.
 */
public abstract class SplashBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null manager in the unlocked check also sees it fully
     * built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set by SplashInjectOnContextListener before it injects, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;

    public SplashBaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new SplashInjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test skips the lock once the manager exists, and the inner
        // test stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this);
    }
}
