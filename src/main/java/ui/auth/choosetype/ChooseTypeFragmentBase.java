/*
 * Base for ChooseTypeFragment that performs injection on attach. It wraps the host context through
 * FragmentComponentManager and injects once through ChooseTypeInjector. The wrapper is then
 * returned as the fragment's context and also wraps the layout inflater. The component manager is
 * created lazily with double-checked locking, and view models use Hilt's fragment factory. A
 * non-null contextWrapper marks that attach-time setup has already run.
 */
package ui.auth.choosetype;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.auth.choose_type.ChooseTypeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChooseTypeFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Null until inject runs. Because getContext returns this field, the fragment reports no
     * context before attach.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Guards the inject call separately from contextWrapper, so injection still happens only once
     * even if the wrapper is rebuilt.
     */
    public boolean injected = false;

    public ChooseTypeFragmentBase() {}

    public ChooseTypeFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a retained fragment is reattached to a different activity, its existing wrapper
        // points at the old one, and this check throws IllegalStateException with the message
        // below.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads call inject. Once contextWrapper is set, the second call does
        // nothing.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    /**
     * Returns the Hilt wrapper rather than the raw host context, so lookups through getContext
     * reach the fragment component.
     */
    @Override
    public Context getContext() {
        return contextWrapper;
    }

    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext is needed here because this class's getContext would return the
            // still-null wrapper.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // generatedComponent creates the component manager lazily on this first use.
            if (!injected) {
                injected = true;
                ((ChooseTypeInjector) generatedComponent()).injectFragment((ChooseTypeFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context makes views inflated for this fragment see the same Hilt
        // context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
