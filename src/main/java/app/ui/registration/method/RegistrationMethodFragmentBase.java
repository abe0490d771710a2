/*
 * Hilt-style base for RegistrationMethodFragment. It creates the fragment's dependency component
 * lazily, wraps its context, and injects the fragment on first attach. Both onAttach overloads
 * funnel into ensureInjected, which sets contextWrapper and injects at most once. getContext and
 * the layout inflater then expose the wrapped context, and view models come from Hilt's fragment
 * factory.
 */
package app.ui.registration.method;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.registration_method.RegistrationMethodFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RegistrationMethodFragmentBase extends ErrorDialogFragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the FragmentComponentManager at
        // most once. The second null check inside the lock stops a duplicate when threads race.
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
        ContextWrapper wrapper = contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must be to the same
        // activity, otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null
                                             || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through this wrapper gives the fragment's views the wrapped context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Wraps the base context once and injects the fragment on first attach
    public final void ensureInjected() {
        // Whichever onAttach overload runs first creates the wrapper; later calls see it set and
        // do nothing.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The cast requires the generated component to implement
            // RegistrationMethodFragmentInjector, otherwise a ClassCastException is thrown.
            if (!injected) {
                injected = true;
                ((RegistrationMethodFragmentInjector) generatedComponent())
                    .inject((RegistrationMethodFragment) this);
            }
        }
    }

    public RegistrationMethodFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public android.content.Context getContext() {
        // Returns null before the first attach, because the wrapper is created only in
        // ensureInjected.
        return contextWrapper;
    }

    /**
     * {@link androidx.fragment.app.Fragment#getDefaultViewModelProviderFactory()}
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained with the default factory are created through Hilt's fragment
        // factory instead of the plain one.
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Repeats the injection check for hosts that call only this overload.
        ensureInjected();
    }
}
