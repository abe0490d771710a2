/*
 * Hilt base class for the personal login screen. It builds a FragmentComponentManager lazily and
 * wraps the attach context so that views and inflaters resolve Hilt bindings. Both onAttach
 * overloads lead into injectFragment, which injects the fragment once through the component
 * returned by generatedComponent. That component is cast to PersonalLoginFragmentInjector and the
 * fragment to PersonalLoginFragment, so attaching any other subclass throws ClassCastException.
 */
package app.auth.personal.login.listeners;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableLoginFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked locking in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableLoginFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists. The second check inside the
        // lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper tied to the old one,
        // so this throws IllegalStateException. A first attach, with a null wrapper, passes.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }

    @Override
    public Context getContext() {
        // This is null until the first attach, because only injectFragment sets the wrapper.
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater so that views inflated by this fragment get a Hilt-aware context.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    // Wraps the context once and injects the fragment on first attach
    public final void injectFragment() {
        if (contextWrapper == null) {
            // Once the wrapper exists, later attaches skip both wrapping and injection.
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((PersonalLoginFragmentInjector) generatedComponent()).inject((PersonalLoginFragment) this);
            }
        }
    }
}
