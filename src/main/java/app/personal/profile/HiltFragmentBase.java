/*
 * Base for a fragment that takes part in Hilt injection, where attaching drives the whole setup.
 * Each onAttach overload calls injectOnce, which wraps the host context, builds the fragment
 * component through generatedComponent and injects the fragment as a PersonalProfileFragment. The
 * component manager is created lazily under a lock and then reused. The wrapped context is what
 * getContext returns and what view inflation uses, and view models come from Hilt's default
 * factory.
 */
package app.personal.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase extends ErrorDialogFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to an activity other than the one whose
        // context was first wrapped; a first attach, with no wrapper yet, always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment, so Hilt can inject into views
        // created from it.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null until injectOnce has run on attach, since only that method sets the
        // wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    // Wraps the host context on first attach and injects the fragment only once
    public final void injectOnce() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                // The cast to PersonalProfileFragment means a subclass of any other type throws
                // ClassCastException here on first attach.
                PersonalProfileInjector appComponent = ((PersonalProfileInjector) generatedComponent());
                appComponent.inject((PersonalProfileFragment) this);
            }
        }

    }
}
