/*
 * Supplies dependency injection and a wrapped context for the application list fragment through
 * Hilt's fragment component manager. The manager is built lazily under a lock. Both onAttach
 * overloads call initializeComponentContext, which wraps the base context once and injects the
 * fragment once. getContext and the layout inflater both hand out the wrapped context, so views
 * and lookups see the fragment's component. Subclasses must be ApplicationListFragment instances,
 * because injection casts this to that type.
 */
package app.ui.applicationlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_list.ApplicationListFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ApplicationListBaseFragment extends ErrorDialogFragment
        implements GeneratedComponentManager<Object> {

    /**
     * Null until the first attach, and getContext returns it unchanged, so getContext gives null
     * before attach.
     */
    public ContextWrapper componentContext;

    // For injection
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside stops two threads that both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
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
        ContextWrapper context = componentContext;
        // Passes on the first attach or on a reattach to the same activity; attaching a kept
        // instance to a different activity fails here.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            if (!injected) {
                injected = true;
                ((ApplicationListInjector) generatedComponent()).inject((ApplicationListFragment) this);
            }
        }
    }

    public ApplicationListBaseFragment(int layout) {
        super(layout);
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }
}
