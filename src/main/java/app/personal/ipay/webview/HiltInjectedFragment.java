/*
 * Base fragment for the iPay web view screen that wires in Hilt injection by hand. On the first
 * attach, injectOnce wraps the host context. It then asks a lazily built FragmentComponentManager
 * for its component and injects the concrete PersonalIPayWebViewFragment through
 * IPayWebViewInjector. getContext and the layout inflater both hand out a Hilt context wrapper,
 * and view models come from Hilt's fragment factory, so views and view models created later use
 * the same component.
 */
package app.personal.ipay.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.web_view.PersonalIPayWebViewFragment;

public abstract class HiltInjectedFragment
        extends ErrorDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Null until the first attach; getContext returns this field, so it yields null before attach.
     */
    public ContextWrapper baseContext;

    /**
     * Volatile so the unsynchronized first null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager activityComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override public final Object generatedComponent() {
        if (activityComponent == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads that both saw null build only one
                // manager.
                if (activityComponent == null) {
                    activityComponent = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return activityComponent.generatedComponent();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Rejects a reattach to a different activity: an existing wrapper must resolve to the same
        // activity it is now attached to.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater with the fragment so views inflated through it can reach the
        // fragment's component.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(
                inflater, this));
    }

    @Override public Context getContext() {
        return baseContext;
    }

    // Wraps the context once and injects the fragment on the first attach.
    public final void injectOnce() {
        // baseContext doubles as the once-only guard; both onAttach overloads call here, and only
        // the first call finds it null.
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                // The flag is raised before inject runs so a re-entrant call cannot inject twice.
                // The casts require this instance to be a PersonalIPayWebViewFragment and the
                // component to implement IPayWebViewInjector, otherwise a ClassCastException is
                // thrown.
                injected = true;
                ((IPayWebViewInjector) generatedComponent()).inject((PersonalIPayWebViewFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through the default provider are built by Hilt's fragment factory,
        // which supplies their dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }
}
