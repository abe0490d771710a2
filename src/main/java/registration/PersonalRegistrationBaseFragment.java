package registration;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.PersonalRegistrationFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for PersonalRegistrationFragment. It injects through Hilt on first attach and wraps the
 * fragment's context.
 */
public abstract class PersonalRegistrationBaseFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
  // Generated Component manager for Hilt. Bound to the lifecycle of this Fragment.
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public PersonalRegistrationBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Returns the generated component for Hilt, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The check passes on first attach or when the same activity attaches again. Any other
    // activity means the fragment was kept across activities.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads inject through injectIfNecessary, so injection happens once
    // whichever one runs.
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Null until injectIfNecessary has run on attach.
    return contextWrapper;
  }

  /**
   * Returns the Hilt ViewModel factory for this Fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  /**
   * Returns a LayoutInflater whose context is wrapped for this Fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater get a context wrapped for this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  // Wraps the base context once and injects this Fragment the first time it is wrapped.
  public final void injectIfNecessary() {
    // The wrapper is created once and never replaced, and the onAttach check compares against it.
    // The injected flag stops a second injection.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((RegistrationInjectorEntryPoint) generatedComponent()).injectFragment((PersonalRegistrationFragment) this);
      }
    }
  }
}
