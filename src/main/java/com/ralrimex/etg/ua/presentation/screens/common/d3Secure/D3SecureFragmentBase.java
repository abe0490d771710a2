/*
 * Base fragment that wires a subclass into Hilt by hand. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so views and
 * ViewModels resolve through Hilt, and injects the subclass from both onAttach overloads.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class D3SecureFragmentBase
        extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Built from the real fragment context on first attach and returned by getContext(), so
     * getContext() gives null before that.
     */
    public ContextWrapper hiltContext;
    /**
     * volatile makes the double-checked creation in generatedComponent() publish a fully built instance to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public D3SecureFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked check skips locking once the manager exists, and
        // the locked check stops two threads from each building one.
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
    public Context getContext() {
        return hiltContext;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's factory so ViewModels for this fragment are built with their injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContext;
        // A second attach is allowed only to the activity the wrapped context already belongs to;
        // any other activity fails this check with an IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapper tied to it, so Hilt can inject
        // into them.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }


    /**
     * Runs only while hiltContext is unset, so repeated attaches inject at most once. Any subclass
     * must be a D3SecureFragmentNew, and generatedComponent() must return a D3SecureInjector; otherwise the cast
     * throws.
     */
    public final void inject() {
        if (hiltContext == null) {
            // super.getContext() is needed because this class overrides getContext() to return the
            // wrapper being built here.
            hiltContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!injected) {
                injected = true;
                ((D3SecureInjector) generatedComponent()).injectFragment((D3SecureFragmentNew) this);
            }
        }
    }

}
