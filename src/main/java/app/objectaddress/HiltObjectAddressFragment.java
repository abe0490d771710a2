/*
 * Base fragment that sets up Hilt injection for ObjectAddressFragment. It lazily builds a
 * FragmentComponentManager under a lock. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once through ObjectAddressBinder. It also
 * supplies Hilt's view model factory and a layout inflater bound to the same wrapper, so the
 * component is ready before views or view models are created.
 */
package app.objectaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

public abstract class HiltObjectAddressFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Stays null until the first attach, so getContext returns null before that.
     */
    public ContextWrapper componentContext;
    /**
     * volatile makes the double-checked lazy creation in generatedComponent see a fully built
     * manager from any thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltObjectAddressFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only on the first call; the inner null check stops two threads that
        // both passed the outer check from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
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
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater see a context wrapper that carries this fragment, so
        // they can reach its component.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Wraps the host context once and injects the fragment on first attach
    public final void injectIfNeeded() {
        // On a later attach componentContext is already set, so neither the wrapper nor injection
        // is repeated.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag guarantees bindFragment runs at most once per instance.
            if (!this.injected) {
                this.injected = true;
                ((ObjectAddressBinder) generatedComponent()).bindFragment((ObjectAddressFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a context was wrapped before, the new activity must be the one found behind it.
        // Re-attaching to a different activity makes checkState fail.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        dagger.hilt.internal.Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check and only performs the one-time setup.
        injectIfNeeded();
    }
}
