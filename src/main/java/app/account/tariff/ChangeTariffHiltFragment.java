/*
 * Hilt base class for the tariff-change fragment. It builds the fragment's dependency component
 * lazily and injects the fragment once, on first attach. It wraps the context and layout inflater
 * so that views created under the fragment are tied to its component. Attachment drives the
 * sequence: each onAttach calls injectIfNeeded. That method creates the wrapped context, then
 * casts the component to ChangeTariffComponent and injects the running ChangeTariffFragment. The
 * default view-model factory is also taken from Hilt.
 */
package app.account.tariff;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.ChangeTariffFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChangeTariffHiltFragment extends ErrorDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper hiltContext;
    public boolean injected;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;

    /**
     * volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public ChangeTariffHiltFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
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
        // Returns the wrapped context, which is null until the first onAttach has run.
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.hiltContext;
        // Re-attaching is accepted only for the same activity that the existing wrapped context
        // belongs to; a different activity fails this state check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // hiltContext doubles as the first-attach marker, so a later onAttach neither rewraps the
        // context nor injects again.
        if (this.hiltContext == null) {
            this.hiltContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // The flag is set before injecting; the casts below assume the running instance is
                // a ChangeTariffFragment, and any other subclass fails with ClassCastException.
                this.injected = true;
                ((ChangeTariffComponent) generatedComponent()).injectFragment((ChangeTariffFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The parent's inflater context is wrapped together with this fragment, so inflated views
        // get the fragment-scoped context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
