/*
 * Connects the object info fragment to Hilt. On the first attach it wraps the context, builds the
 * fragment component lazily and injects the fragment, and it sends view model creation and layout
 * inflation through Hilt wrappers. getContext returns the wrapped context, so it stays null until
 * an attach has run injectOnce.
 */
package app.objectinfo.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class ObjectInfoBaseFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Assigned only in injectOnce and only while still null; that null check keeps the wrapping
     * and injection to the first attach of each instance.
     */
    public ContextWrapper baseContext;
    /**
     * volatile is needed so the double-checked creation in generatedComponent() publishes a fully built manager to
     * other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ObjectInfoBaseFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public Context getContext() {
        return this.baseContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models from the default factory are built by Hilt's fragment factory, so they can
        // receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager builds or reuses the real component; injectOnce casts it to the injector
        // interface.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // On a repeat attach, the stored wrapper must lead to the same activity; otherwise
        // checkState throws IllegalStateException with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Every inflater this fragment hands out carries a Hilt wrapper around the parent's
        // context, so views inflated here can reach the fragment's component.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Wraps the base context and injects the fragment only on the first attach
    public final void injectOnce() {
        if (this.baseContext == null) {
            this.baseContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // The flag is raised before inject runs, and the cast requires this instance to be
                // an ObjectInfoFragment; any other subclass fails here with ClassCastException.
                this.injected = true;
                ((ObjectInfoInjector) generatedComponent()).inject((ObjectInfoFragment) this);
            }
        }
    }
}
