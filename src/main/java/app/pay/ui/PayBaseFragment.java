/*
 * Ties the pay fragment into Hilt. The component manager is created lazily, and the first attach
 * wraps the host context and injects the fragment through PayFragmentInjector. Layout inflaters
 * and getContext then both hand out contexts bound to this fragment. Because getContext returns
 * only the stored wrapper, it yields null until onAttach has run.
 */
package app.pay.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.PayFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PayBaseFragment extends ErrorDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent makes a fully built manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so injectPayFragment runs at most once per instance.
     */
    public boolean injected = false;

    // Wraps the host context once and injects the fragment on first attach.
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Uses super.getContext because this class's own getContext returns componentContext,
            // which is still null at this point.
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((PayFragmentInjector) generatedComponent()).injectPayFragment((PayFragment) this);
            }
        }
    }

    public PayBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The first call creates the manager under the lock, and every later call reuses it.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // A repeat attach is allowed only when the existing wrapper resolves to this same
        // Activity; a fragment re-attached to a different Activity fails this check.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater together with this fragment, so views inflated from it get a context
        // bound to the fragment rather than to the bare host.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Makes the default factory the Hilt fragment factory for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }
}
