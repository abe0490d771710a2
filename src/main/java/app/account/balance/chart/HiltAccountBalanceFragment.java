/*
 * Base class that wires the balance fragment into a Hilt fragment component. Attaching wraps the
 * fragment's context in a FragmentContextWrapper and injects the fragment through the component
 * once per instance. The component manager is created lazily and reused by every later call.
 * getContext, the view model factory and the layout inflater all go through this wiring.
 */
package app.account.balance.chart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

public abstract class HiltAccountBalanceFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * getContext returns this wrapper, so it yields null until onAttach has run.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
    public final Object componentLock;
    /**
     * Set just before injecting, so the inject call runs at most once per instance.
     */
    public boolean injected;

    public HiltAccountBalanceFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void injectIfNeeded() {
        // Injection is tied to creating the wrapper, so a later attach with the wrapper already
        // set skips both steps.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The cast needs the generated component to implement BalanceFragmentInjector and this
            // object to be an AccountBalanceFragment, otherwise a ClassCastException is thrown.
            if (!this.injected) {
                this.injected = true;
                ((BalanceFragmentInjector) generatedComponent()).inject((AccountBalanceFragment) this);
            }
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Returns the Hilt wrapper rather than the base context, so callers asking this fragment for a
     * context get the wrapped one.
     */
    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Context context) {
        // Super runs first, so super.getContext() has a base context to wrap.
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper current = this.contextWrapper;
        // On a repeated attach, the Activity behind the existing wrapper must be the new one; a
        // different Activity fails checkState, because the wrapper and the injected objects belong
        // to the first.
        if (current != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(current) != activity) {
            sameContext = false;
        }
        dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated through the returned inflater get a FragmentContextWrapper around the
        // inflater's context instead of the plain one.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
