/*
 * Base for the OTP fragment that sets up Hilt injection when the fragment is attached. Either
 * onAttach overload calls injectIfNeeded. That method wraps the host context in a
 * FragmentContextWrapper and then injects through the component built by generatedComponent.
 * getContext and the layout inflater both expose the wrapped context, and the default view model
 * factory comes from Hilt's fragment factory.
 */
package personal.ipay.otp;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.base.ErrorDialogFragment;

public abstract class InjectableOtpFragment extends ErrorDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the manager to
     * every thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set before inject is called, so a later attach never injects a second time.
     */
    public boolean injected = false;

    public InjectableOtpFragment(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this);
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so at most one manager is created
        // even when several threads call this together.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to the activity that is now attaching. A
        // different activity fails checkState with IllegalStateException.
        if (contextWrapper != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Inflated views receive a context tied to this fragment, built over the inflater the
        // superclass returns.
        return LayoutInflater.from(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Wraps the host context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Stays null until attach, so getContext() returns null before then.
            this.contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            if (!this.injected) {
                // Only PersonalIPayOtpFragment may extend this class, and the component from generatedComponent()
                // must implement OtpFragmentInjector. Otherwise these casts throw.
                this.injected = true;
                ((OtpFragmentInjector) generatedComponent()).inject((PersonalIPayOtpFragment) this);
            }
        }
    }
}
