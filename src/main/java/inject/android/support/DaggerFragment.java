/*
 * Injects each fragment's members through AndroidSupportInjection when it attaches, ahead of
 * super.onAttach, so injected fields are set before subclass code in onAttach and later callbacks
 * runs.
 */
package inject.android.support;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * A {@link Fragment} that is injected before it attaches.
 */
public abstract class DaggerFragment extends Fragment implements HasAndroidInjector {
  public DispatchingAndroidInjector<Object> androidInjector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return androidInjector;
  }

  @Override
  public void onAttach(Context context) {
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
