package onboarding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for OnBoardingActivity. Both constructors register the injector, so injection runs
 * whichever constructor a subclass calls.
 */
public abstract class OnBoardingBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  // Generated Component manager for Hilt. Bound to the lifecycle of this Activity.
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * When true, Hilt injection has occurred for this Activity. It is never reset once it is set to
   * true.
   */
  public boolean injected = false;

  public OnBoardingBaseActivity() {
    super();
    addOnContextAvailableListener(new OnBoardingInjector(this));
  }

  public OnBoardingBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new OnBoardingInjector(this));
  }

  /**
   * Returns the generated component for Hilt, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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
