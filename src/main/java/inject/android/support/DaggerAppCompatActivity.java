/*
 * Makes each activity fetch the application's injector and inject its own members in onCreate. The
 * application must implement HasAndroidInjector and return a non-null injector, or onCreate throws
 * before the activity is created.
 */
package inject.android.support;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * An {@link AppCompatActivity} that injects itself through the application's injector before
 * {@code super.onCreate}.
 */
public abstract class DaggerAppCompatActivity extends AppCompatActivity
    implements HasAndroidInjector {
  public DispatchingAndroidInjector<Object> androidInjector;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    Application application = getApplication();
    // Checked before the cast, so a wrong application fails with a message naming both classes
    // instead of a ClassCastException.
    if (!(application instanceof HasAndroidInjector)) {
      throw new RuntimeException(
          String.format(
              "%s does not implement %s",
              application.getClass().getCanonicalName(),
              HasAndroidInjector.class.getCanonicalName()));
    }
    HasAndroidInjector hasInjector = (HasAndroidInjector) application;
    AndroidInjector<Object> androidInjector = hasInjector.androidInjector();
    dagger.internal.Preconditions.checkNotNull(androidInjector, "%s.androidInjector() returned null", hasInjector.getClass());
    // Injection comes before super.onCreate so injected members are ready when the superclass
    // restores state and fragments.
    androidInjector.inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }
}
