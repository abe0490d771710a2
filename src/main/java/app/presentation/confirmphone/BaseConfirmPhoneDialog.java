/*
 * Hilt injection base for the phone confirmation dialog. On first attach it wraps the host context
 * in a fragment context wrapper and injects the dialog through a lazily created component.
 * getContext, the layout inflater and the default view model factory are all tied to that
 * component, so onAttach must run before the context or view models are used.
 */
package app.presentation.confirmphone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.registration.confirm_phone.RegistrationConfirmPhoneDialog;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class managing Hilt injection for {@link RegistrationConfirmPhoneDialog}.
 */
abstract public class BaseConfirmPhoneDialog extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    // Created lazily under componentLock
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    // Context handed out by getContext(), set on first attach
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public BaseConfirmPhoneDialog(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from each building a manager.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns the wrapper, not the framework context, so it is null until onAttach has run.
     */
    @Override public Context getContext() {
        return contextWrapper;
    }

    // Wraps the context and injects the dialog once
    public final void injectIfNecessary() {
        // A null wrapper marks the first attach; later calls do nothing, so both onAttach
        // overloads can call this safely in the same attach.
        if (contextWrapper == null) {
            Context appContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(appContext, this);
            // The flag is set before the inject call, so with the shown code injection runs at
            // most once per instance.
            if (!injected) {
                injected = true;
                ((DialogInjector)this.generatedComponent()).inject((RegistrationConfirmPhoneDialog)this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching is allowed only to the activity the wrapper was built from; a different
        // activity fails the state check below.
        boolean result = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the inflater means views inflated for this dialog resolve the component context
        // rather than the plain host context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater bound to the component context wrapper
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
