package inject.android;

import android.app.Application;

import com.ralrimex.etg.ua.presentation.EtgApp;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * An {@link Application} that injects itself through the {@code ApplicationInjector} entry point
 * of {@link EtgApp} and then serves the injected {@link AndroidInjector}.
 */
public abstract class DaggerApplication extends Application implements HasAndroidInjector {

  /**
   * Volatile lets the unlocked null check see a value that another thread assigned under the lock.
   */
  public volatile DispatchingAndroidInjector<Object> androidInjector;

  /** Lazy-loads the injector if necessary, then injects this. */
  public final void injectIfNecessary() {
    // Double-checked, so injection runs at most once even if onCreate and androidInjector() race.
    if (androidInjector == null) {
      synchronized (this) {
        if (androidInjector == null) {
          Object applicationInjector =
              dagger.hilt.EntryPoints.get(this, EtgApp.Factory.class);
          ((AndroidInjector<Object>) applicationInjector).inject(this);
          // inject(this) must assign androidInjector. If it stays null, this fails at once instead
          // of returning null to callers.
          if (androidInjector == null) {
            throw new IllegalStateException(
                "The AndroidInjector returned from "
                    + "applicationInjector() did not inject the "
                    + "DaggerApplication");
          }
        }
      }
    }
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    // May run before onCreate, so injection happens on whichever call comes first.
    injectIfNecessary();
    return androidInjector;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    injectIfNecessary();
  }
}
