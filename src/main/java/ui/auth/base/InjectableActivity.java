/*
 * Base activity that registers an InjectOnContextListener in both constructors, so injection runs
 * when a context first becomes available rather than in onCreate code. It lazily builds one
 * ActivityComponentManager, which every generatedComponent call shares. View models are created
 * through Hilt's activity factory.
 */
package ui.auth.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Read and set by InjectOnContextListener so that injection happens at most once per activity
     * instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    public InjectableActivity(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }
}
