/*
 * Base activity that attaches the personal main activity to a Hilt activity component. Each
 * constructor registers a context-available callback that performs the one-time injection.
 * generatedComponent creates the component manager lazily, and the view model factory comes from
 * Hilt.
 */
package app.personal.account;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltPersonalMainActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * volatile so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
    public final Object componentLock;
    /**
     * Read and set by PersonalMainActivityInjectorCallback, which uses it to inject at most once.
     */
    public boolean injected;

    public HiltPersonalMainActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registering in the constructor makes injection run when ComponentActivity dispatches
        // context availability during onCreate.
        addOnContextAvailableListener(new PersonalMainActivityInjectorCallback(this));
    }

    public HiltPersonalMainActivity(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new PersonalMainActivityInjectorCallback(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
    }
}
