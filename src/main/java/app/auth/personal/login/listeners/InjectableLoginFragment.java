package app.auth.personal.login.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.support.RxActivityResultHolder;
import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;

import i0.o.h0_2;

/**
 * Hilt base for PersonalLoginFragment. It supplies a lazily built component manager, a wrapped
 * context, an inflater built on that context, and the Hilt view-model factory.
 */
public abstract class InjectableLoginFragment extends ErrorDialogFragment implements d1.b.b.b {
    public ContextWrapper contextWrapper;
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableLoginFragment(final int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object k0() {
        // Double-checked locking. componentManager is volatile, so a second thread sees either
        // null or a fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new d1.b.a.c.c.e(this);
                }
            }
        }
        return componentManager.k0();
    }

    @Override
    public void m4(Activity activity) {
        K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity while still holding
        // the context wrapped for the earlier one.
        RxActivityResultHolder.checkState(contextWrapper == null || d1.b.a.c.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }

    @Override
    public Context H3() {
        return contextWrapper;
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        injectFragment();
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        LayoutInflater layoutInflater = Q3();
        return LayoutInflater.from(new d1.b.a.c.c.f(layoutInflater, this));
    }

    @Override
    public h0_2.b I3() {
        return RxActivityResultHolder.createHiltViewModelFactory(this);
    }

    // Wraps the context once and injects the fragment on first attach
    public final void injectFragment() {
        if (contextWrapper == null) {
            this.contextWrapper = new d1.b.a.c.c.f(super.H3(), this);
            // The injected flag limits inject to at most once per instance. The cast means only a
            // PersonalLoginFragment subclass works; anything else throws ClassCastException.
            if (!injected) {
                injected = true;
                ((PersonalLoginFragmentInjector) k0()).inject((PersonalLoginFragment) this);
            }
        }
    }
}
