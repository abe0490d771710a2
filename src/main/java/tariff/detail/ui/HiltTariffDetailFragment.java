package tariff.detail.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_detail.TariffDetailFragment;

import i0.o.h0_2;

import app.ui.dialog.base.ErrorDialogFragment;
import app.support.helpers.RxActivityResultHolder;

/**
 * Base fragment that wraps its context and injects TariffDetailFragment once, when it first
 * attaches.
 */
public abstract class HiltTariffDetailFragment extends ErrorDialogFragment
        implements d1.b.b.b {

    public ContextWrapper contextWrapper;
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    // Wraps the context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new d1.b.a.c.c.f(super.H3(), this);
            // Both attach overrides call injectIfNeeded; the wrapper check and this flag limit
            // injection to a single call.
            if (!injected) {
                injected = true;
                ((TariffDetailInjector) k0()).inject((TariffDetailFragment) this);
            }
        }
    }

    @Override
    public void m4(Activity activity) {
        this.K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // z stays true when no wrapper exists yet or the wrapper was built for this same activity;
        // a different activity makes it false.
        if (!(contextWrapper == null || d1.b.a.c.c.e.b(contextWrapper) == activity)) {
            z = false;
        }
        RxActivityResultHolder.G(z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        injectIfNeeded();
    }

    @Override
    public final Object k0() {
        // Double-checked creation; componentManager is volatile, so other threads see a fully
        // built manager.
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
    public Context H3() {
        // Null until the first attach creates the wrapper.
        return this.contextWrapper;
    }

    @Override
    public h0_2.b I3() {
        return RxActivityResultHolder.e0(this);
    }

    @Override
    public LayoutInflater y4(Bundle savedInstanceState) {
        LayoutInflater Q32 = Q3();
        // A new wrapper around the value of Q3() and this fragment is built on each call.
        return LayoutInflater.from(new d1.b.a.c.c.f(Q32, this));
    }

    public HiltTariffDetailFragment(int i) {
        super(i);
    }
}
