/*
 * Base fragment that connects Hilt injection to the documents-photo screen. On attach, it wraps
 * the host context in a context bound to this fragment. It then asks the lazily built component to
 * inject the fragment, at most once. getContext returns that wrapper, inflated views get their own
 * fragment-bound context, and view models come from Hilt's fragment factory.
 */
package app.registration.documentphoto.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

import app.ui.dialog.base.ErrorDialogFragment;

public abstract class HiltFragmentBase extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call; volatile so the double-checked lock publishes
     * it safely to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so injection runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context bound to this fragment's component
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns the wrapper built in injectIfNeeded, so this is null before the first attach.
        return this.contextWrapper;
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A repeat attach passes only if it resolves to the same activity as the existing wrapper;
        // otherwise checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper2 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // Only the first attach builds the wrapper; later attaches return here without
        // re-injecting.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            if (!this.injected) {
                // The cast limits this path to DocumentsPhotoFragment instances.
                this.injected = true;
                ((FragmentInjector) generatedComponent()).injectFragment((DocumentsPhotoFragment) this);
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips the lock once the manager exists; the second check inside
        // the lock stops two threads from each creating one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies Hilt's factory so view models requested by this fragment can receive injected
        // dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }
}
