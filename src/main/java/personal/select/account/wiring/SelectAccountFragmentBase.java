/*
 * Connects the account-selection fragment to Hilt in the same way. Attaching wraps the host
 * context, the first call to generatedComponent builds a single fragment component, and
 * SelectAccountFragment is injected once. Until onAttach runs, getContext returns null because it
 * reads only the wrapped context. Inflation and the default ViewModel factory are routed through
 * Hilt.
 */
package personal.select.account.wiring;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt.SelectAccountFragment;

import androidx.lifecycle.ViewModelProvider;

public abstract class SelectAccountFragmentBase extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * inject() sets this before calling injectFragment, which guards against a second injection.
     */
    public boolean injected = false;

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The volatile field plus the lock ensure only one component manager is created, even when
        // generatedComponent() races across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // inject() casts the component returned here to SelectAccountFragmentInjector.
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to a different activity after injection fails this check with the given
        // message; the first attach and re-attaches to the same activity pass.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wrapping the inflater's context with the fragment gives inflated views the fragment's
        // component context.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public SelectAccountFragmentBase(int i) {
        super(i);
    }

    /**
     * Both onAttach overloads call this, and once componentContext is set, later calls return at
     * once. The cast requires the concrete class to be a SelectAccountFragment; otherwise it
     * throws ClassCastException.
     */
    public final void inject() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            if (!this.injected) {
                this.injected = true;
                ((SelectAccountFragmentInjector) generatedComponent()).injectFragment((SelectAccountFragment) this);
            }
        }
    }
}
