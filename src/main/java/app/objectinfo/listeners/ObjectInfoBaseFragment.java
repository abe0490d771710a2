package app.objectinfo.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;

import app.ui.dialog.base.ErrorDialogFragment;

import i0.o.h0;

public abstract class ObjectInfoBaseFragment extends ErrorDialogFragment implements d1.b.b.b {
    public ContextWrapper baseContext;
    /**
     * volatile is needed so the double-checked creation in k0 publishes a fully built manager to
     * other threads.
     */
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentLock;
    public boolean injected;

    public ObjectInfoBaseFragment(int layoutId) {
        super(layoutId);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public Context H3() {
        return this.baseContext;
    }

    @Override
    public h0.b I3() {
        return w0.n.a.a.e0(this);
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object k0() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new d1.b.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.k0();
    }

    @Override
    public void m4(Activity activity) {
        this.K = true;
        ContextWrapper contextWrapper = this.baseContext;
        // The first attach passes because baseContext is null. A later attach must come from the
        // same activity, otherwise this check fails.
        w0.n.a.a.G(contextWrapper == null || d1.b.a.c.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        // Both attach callbacks call injectOnce, so whichever runs first does the work.
        injectOnce();
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        return LayoutInflater.from(new d1.b.a.c.c.f(Q3(), this));
    }

    // Wraps the base context and injects the fragment only on the first attach
    public final void injectOnce() {
        // A null baseContext marks the first attach, and later calls do nothing.
        if (this.baseContext == null) {
            this.baseContext = new d1.b.a.c.c.f(super.H3(), this);
            if (!this.injected) {
                // The flag is set before inject runs, so a re-entrant call cannot inject twice.
                this.injected = true;
                ((ObjectInfoInjector) k0()).inject((ObjectInfoFragment) this);
            }
        }
    }
}
