/*
 * Either onAttach overload calls injectIfNeeded. On the first call it builds a
 * FragmentContextWrapper around the host context and injects the fragment through the lazily
 * created component. From then on getContext returns that wrapper, inflated views get a wrapped
 * context too, and view models come from Hilt's factory.
 */
package app.presentation.personal.info.watchers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.personal_info.PersonalInfoFragment;

import app.ui.dialog.base.ErrorDialogFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

// Hilt base of PersonalInfoFragment: wraps the context and injects the fragment once on attach.
public abstract class PersonalInfoFragmentBase extends ErrorDialogFragment implements GeneratedComponentManager {

    /**
     * Stays null until the first attach. getContext returns this field, so callers get null before
     * attach.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile, so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Once this is true, injection is skipped even if contextWrapper is null again.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once the manager exists. The locked check stops two
        // threads from each creating one.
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
        // The check passes on the first attach. On a later attach the activity must match the one
        // found from the existing wrapper, or checkState throws IllegalStateException.
        boolean flag = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public PersonalInfoFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that carries this fragment, so view-level injection can
        // reach its component.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper, not the host context.
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        // super.getContext is used because this class's getContext would return the still-null
        // field.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new FragmentContextWrapper(context, this);
            if (!injected) {
                // The casts below throw ClassCastException unless the component implements
                // PersonalInfoInjector and this object is a PersonalInfoFragment.
                injected = true;
                ((PersonalInfoInjector) generatedComponent()).inject((PersonalInfoFragment) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory lets Hilt build view models requested without an explicit factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
    }

}
