/*
 * Routes each ViewModel request by its class name: names listed in viewModelKeys go to the
 * saved-state factory built in the constructor, and any other name goes to the delegate passed in.
 * ViewModelFactoryBuilder.create builds instances, supplying its key set and a delegate.
 */
package inject.lifecycle.android.internal.factory;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import inject.lifecycle.android.internal.keys.FragmentKey;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Creates view models whose class names are in {@code viewModelKeys} through a saved-state
 * factory and hands all others to the delegate factory.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
  public final Set<String> viewModelKeys;
  public final ViewModelProvider.Factory delegate;
  public final AbstractSavedStateViewModelFactory savedStateFactory;

  public ViewModelFactory(  SavedStateRegistryOwner rxActivityResultHolder,
                          Bundle bundle,
                          Set<String> viewModelKeys,
                          ViewModelProvider.Factory defaultFactory, FragmentKey fragmentKey) {
    this.viewModelKeys = viewModelKeys;
    this.delegate = defaultFactory;
    // The saved-state factory binds to the given registry owner and default bundle; its create
    // override throws IllegalStateException naming the class, so a request routed here ends in
    // that exception.
    this.savedStateFactory =
        new AbstractSavedStateViewModelFactory(rxActivityResultHolder, bundle) {
          @Override
          protected <T extends ViewModel> T create(
              String key,
              Class<T> modelClass,
              SavedStateHandle state) {
            throw new IllegalStateException("No view model factory for " + modelClass.getName());
          }
        };
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    // Matching uses getName, the binary name, so a nested class must be listed as Outer$Inner
    // rather than with a dot.
    if (viewModelKeys.contains(modelClass.getName())) {
      return savedStateFactory.create(modelClass);
    } else {
      return delegate.create(modelClass);
    }
  }

  /** Supplies view model providers by key. */
  public interface ViewModelFactoryProvider {
    Map<String, Provider<ViewModel>> factories();
  }
}
