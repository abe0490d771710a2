/*
 * Base fragment that runs Hilt injection for TariffDetailFragment. On attach it wraps the host
 * context once, then casts the lazily built fragment component to TariffDetailInjector and injects
 * the fragment. getContext() returns that wrapper, and the layout inflater and the default view
 * model factory also go through Hilt.
 */
package tariff.detail.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

public abstract class HiltTariffDetailFragment extends ErrorDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Stays null until the first attach, so getContext() returns null before onAttach runs.
     */
    public ContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set just before inject() is called, so injection happens at most once per instance.
     */
    public boolean injected = false;

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext() gives the real host context, because this class overrides
            // getContext() to return the wrapper.
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((TariffDetailInjector) generatedComponent()).inject((TariffDetailFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // The check passes when nothing has been wrapped yet, or when the wrapped context's
        // activity is the one now attaching; a fragment reattached to a different activity fails
        // it.
        if (!(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run, the second injectIfNeeded call finds contextWrapper
        // already set and does nothing.
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets callers skip the lock once the manager
        // exists, and the second check inside the lock stops two threads from each creating one.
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
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories supplies the factory Hilt uses for view models requested from
        // this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the value of onGetLayoutInflater() and this fragment is built on each call.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public HiltTariffDetailFragment(int i) {
        super(i);
    }
}
