/*
 * Hilt base fragment for the personal account view. The component manager is created lazily on the
 * first generatedComponent call. The first attach wraps the host context in a
 * FragmentContextWrapper and injects the fragment through AccountViewInjector. getContext returns
 * that wrapper rather than the framework context, so it is null until attach. Layout inflaters are
 * wrapped too, so inflated views get the wrapped context.
 */
package accountview.listeners;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    /**
     * volatile is required for the double-checked locking in generatedComponent to publish a fully
     * built manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public boolean injected;

    public HiltBaseFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Wraps the host context once and injects the fragment on first attach
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            // The cast below requires the running instance to be a PersonalAccountViewFragment;
            // the injected flag keeps injection to a single run.
            if (!this.injected) {
                this.injected = true;
                ((AccountViewInjector) generatedComponent()).inject((PersonalAccountViewFragment) this);
            }
        }
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Re-attaching is allowed only to the same activity. A different one makes checkState
        // throw IllegalStateException, so this fragment cannot be retained across activity
        // recreation.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater gets its own wrapper around the parent inflater, so views inflated from it
        // get a context tied to this fragment.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
