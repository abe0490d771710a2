/*
 * Supplies dependency injection for the document subscription fragment. It lazily builds one
 * component manager per instance, wraps the host context so lookups reach that component, and
 * injects the fragment's members when it is first attached. Both attach callbacks lead into
 * inject, and getContext returns only the wrapped context, so it yields null until attachment has
 * happened. The concrete subclass must be DocumentSubscriptionFragment and the component must
 * implement DocumentSubscriptionFragmentInjector, or the casts in inject fail.
 */
package app.personal.registration.documentsubscription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DocumentSubscriptionFragmentBase extends ErrorDialogFragment implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    /**
     * Volatile so that a manager published by one thread is seen fully built by threads that read
     * it without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DocumentSubscriptionFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating a manager.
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
        // Lets ViewModels obtained through the default provider receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeated attach is accepted only when the existing wrapper already resolves to this
        // same activity.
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
        // Views inflated through this inflater see the wrapped, component-aware context rather
        // than the plain host one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
        // Later calls, for example when both attach overloads run, find the wrapper already set
        // and return at once.
        if (this.componentContext == null) {
            // Uses super.getContext because this class's own getContext would still return the
            // null wrapper at this point.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((DocumentSubscriptionFragmentInjector) generatedComponent()).inject((DocumentSubscriptionFragment) this);
            }
        }
    }
}
