package app.account.balance.chart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_balance.AccountBalanceFragment;

import i0.o.h0_2;

import app.ui.dialog.base.ErrorDialogFragment;

public abstract class HiltAccountBalanceFragment extends ErrorDialogFragment implements d1.b.b.b {
    public ContextWrapper contextWrapper;
    public volatile d1.b.a.c.c.e component;
    public final Object componentLock;
    public boolean injected;

    /**
     * Injection waits for attach, because the wrapped context needs the host.
     */
    public HiltAccountBalanceFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void injectIfNeeded() {
        // The wrapper exists only after the first attach, so later attaches skip both wrapping and
        // injection.
        if (this.contextWrapper == null) {
            this.contextWrapper = new d1.b.a.c.c.f(super.H3(), this);
            if (!this.injected) {
                // The flag is set before inject, so injection runs at most once over the
                // fragment's lifetime.
                this.injected = true;
                ((BalanceFragmentInjector) k0()).inject((AccountBalanceFragment) this);
            }
        }
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object k0() {
        // Double-checked locking. The field is volatile so another thread never sees a partly
        // built component.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new d1.b.a.c.c.e(this);
                }
            }
        }
        return this.component.k0();
    }

    @Override
    public Context H3() {
        return this.contextWrapper;
    }

    @Override
    public h0_2.b I3() {
        return w0.n.a.a.e0(this);
    }

    @Override
    public void n4(Context context) {
        // Super runs first, so super.H3() has a base context to wrap.
        super.n4(context);
        injectIfNeeded();
    }

    @Override
    public void m4(Activity activity) {
        boolean sameContext = true;
        // Sets K directly instead of calling super.m4.
        this.K = true;
        ContextWrapper current = this.contextWrapper;
        // If the existing wrapper's base is not this activity, G fails with the message below.
        // That happens when a fragment is reattached to a different activity.
        if (current != null && d1.b.a.c.c.e.b(current) != activity) {
            sameContext = false;
        }
        w0.n.a.a.G(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        LayoutInflater inflater = Q3();
        // Wraps the inflater so inflated views use the fragment's wrapped context.
        return LayoutInflater.from(new d1.b.a.c.c.f(inflater, this));
    }
}
