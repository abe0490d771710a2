/*
 * Either onAttach overload calls injectIfNeeded. The first call wraps the host context in a
 * FragmentContextWrapper and injects the fragment once through a component created on first use.
 * getContext then returns the wrapper, the layout inflater is wrapped the same way, and view
 * models come from Hilt's factory.
 */
package app.registration.passportinfo.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info.PassportInfoFragment;

import app.ui.dialog.base.ErrorDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of PassportInfoFragment: wraps the context and injects the fragment once on attach.
public abstract class PassportInfoFragmentBase extends ErrorDialogFragment implements GeneratedComponentManager {

    /**
     * Null until the first attach. getContext returns this field, so it gives null before attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile, so a manager created under the lock is seen fully built by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Once set, a later injectIfNeeded with a null wrapper still will not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids the lock after setup, and the inner test
        // keeps two racing threads from making two managers.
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
        // A first attach always passes. A repeat attach must bring the same activity that the
        // existing wrapper resolves to, or checkState throws IllegalStateException.
        boolean flag = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public PassportInfoFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated here reach this fragment's
        // component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper instead of the host context.
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        // Runs only once per wrapper. super.getContext is needed because this class's getContext
        // returns the field that is still null.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            if (!injected) {
                // The cast needs the component to implement PassportInfoInjector and this object
                // to be a PassportInfoFragment, or it throws ClassCastException.
                injected = true;
                ((PassportInfoInjector) generatedComponent()).inject((PassportInfoFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through the default factory are built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

}
