/*
 * Gives the registration fragment its injected dependencies. One component manager is created
 * lazily per instance, the host context is wrapped so lookups reach that component, and members
 * are injected on the first attach. getContext returns only the wrapper, so it is null before
 * attachment. The concrete class must be PersonalApplicationRegistrationFragment and the component
 * must implement RegistrationFragmentInjector, or the casts in inject fail.
 */
package app.personal.registration.glue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RegistrationFragmentBase extends ErrorDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so that threads skipping the lock still see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RegistrationFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check is the fast path, and the locked recheck keeps two threads from both
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach passes only if the existing wrapper resolves to this same activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware context rather than the bare host one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        // Both attach overloads may reach this point, and once the wrapper exists the call does
        // nothing.
        if (this.componentContext == null) {
            // Reads the host context through super, since the overridden getContext still returns
            // null here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((RegistrationFragmentInjector) generatedComponent()).inject((PersonalApplicationRegistrationFragment) this);
            }
        }
    }
}
