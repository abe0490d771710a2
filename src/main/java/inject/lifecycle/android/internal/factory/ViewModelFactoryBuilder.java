/*
 * Collects the application, view model keys and optional default factories, then makes a
 * ViewModelFactory for each registry owner passed to create. Each default factory set must hold
 * zero or one non-null entry, and the constructor resolves both sets up front, so a bad set fails
 * at construction.
 */
package inject.lifecycle.android.internal.factory;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.savedstate.SavedStateRegistryOwner;

import inject.lifecycle.android.internal.keys.FragmentKey;

import java.util.Set;

public final class ViewModelFactoryBuilder {

  public final Application application;
  public final Set<String> viewModelKeys;
  public final FragmentKey fragmentKey;
  public final ViewModelProvider.Factory defaultFactory;
  public final ViewModelProvider.Factory secondaryDefaultFactory;

  public ViewModelFactoryBuilder(
      Application application,
      Set<String> viewModelKeys,
      FragmentKey fragmentKey,
      Set<ViewModelProvider.Factory> defaultFactories,
      Set<ViewModelProvider.Factory> secondaryDefaultFactories) {
    this.application = application;
    this.viewModelKeys = viewModelKeys;
    this.fragmentKey = fragmentKey;
    this.defaultFactory = getDefaultFactory(defaultFactories);
    this.secondaryDefaultFactory = getDefaultFactory(secondaryDefaultFactories);
  }

  /**
   * An empty set gives null, two or more entries throw with the set in the message, and a single
   * null entry also throws; for example, a set holding only f returns f.
   */
  public static ViewModelProvider.Factory getDefaultFactory(Set<ViewModelProvider.Factory> factories) {
    if (factories.isEmpty()) {
      return null;
    }

    if (factories.size() > 1) {
      throw new IllegalStateException(
          "At most one default view model factory is expected. Found " + factories);
    }

    ViewModelProvider.Factory viewModelFactory = factories.iterator().next();
    if (viewModelFactory == null) {
      throw new IllegalStateException("Default view model factory must not be null.");
    }
    return viewModelFactory;
  }

  /**
   * The delegate comes from the argument, not from the defaultFactory field; when the argument is
   * null, a SavedStateViewModelFactory for the application, owner and bundle stands in.
   */
  public final ViewModelProvider.Factory create(SavedStateRegistryOwner rxActivityResultHolder,
      Bundle bundle, ViewModelProvider.Factory defaultFactory1) {
    ViewModelProvider.Factory delegate =
        defaultFactory1 == null
            ? new SavedStateViewModelFactory(application, rxActivityResultHolder, bundle)
            : defaultFactory1;
    return new ViewModelFactory(rxActivityResultHolder, bundle, viewModelKeys, delegate, fragmentKey);
  }

}
