/*
 * Hilt base class for the application-details fragment. It creates its dependency component on
 * first use and injects the fragment once, when it is first attached. It wraps the context and the
 * layout inflater so that inflated views carry the fragment-scoped context. Each onAttach overload
 * calls injectIfNeeded. That method builds the wrapped context, casts the component to
 * ViewApplicationDetailsComponent and injects the running ViewApplicationDetailsFragment. The
 * default view-model factory comes from Hilt.
 */
package app.applicationdetail;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ViewApplicationDetailsHiltFragment extends ErrorDialogFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper hiltContext;
  public boolean injected;
  /**
   * Lock object used only while creating componentManager.
   */
  public final Object componentLock;

  /**
   * volatile so that the first, unlocked null check in generatedComponent sees a fully constructed
   * manager published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public ViewApplicationDetailsHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
    componentLock = new Object();
    injected = false;
  }

  @Override
  public final Object generatedComponent() {
    // The outer check avoids locking once a manager exists; the inner check keeps two threads that
    // both saw null from building two managers.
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
  public Context getContext() {
    // Null until injectIfNeeded has run on first attach.
    return hiltContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = hiltContext;
    // A second attach must come from the same activity as the existing wrapped context, or this
    // state check throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    this.injectIfNeeded();
  }

  public final void injectIfNeeded() {
    // A non-null hiltContext marks that the first attach already happened, so later attaches skip
    // both wrapping and injection.
    if (hiltContext == null) {
      hiltContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      if (!injected) {
        // The flag is set before injecting; the casts below require the running instance to be a
        // ViewApplicationDetailsFragment, or a ClassCastException follows.
        injected = true;
        ((ViewApplicationDetailsComponent) generatedComponent())
            .injectFragment((ViewApplicationDetailsFragment) this);
      }
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent's inflater context is wrapped with this fragment, so inflated views get the
    // fragment-scoped context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }
}
