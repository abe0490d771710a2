package app.objectaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address.ObjectAddressFragment;

public abstract class HiltObjectAddressFragment extends ErrorDialogFragment implements d1.b.b.b {
    public ContextWrapper componentContext;
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltObjectAddressFragment(int i) {
        super(i);
    }

    @Override
    public final Object k0() {
        // Double-checked locking: volatile plus the lock make every caller see one and the same
        // fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new d1.b.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.k0();
    }

    /**
     * Null until the fragment is first attached.
     */
    @Override
    public Context H3() {
        return this.componentContext;
    }

    @Override
    public i0.o.h0.b I3() {
        return w0.n.a.a.e0(this);
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        LayoutInflater inflater = Q3();
        return LayoutInflater.from(new d1.b.a.c.c.f(inflater, this));
    }

    // Wraps the host context once and injects the fragment on first attach
    public final void injectIfNeeded() {
        // The wrapper is built only on the first attach; injected then keeps bindFragment from
        // running twice for this instance.
        if (this.componentContext == null) {
            Context context = super.H3();
            this.componentContext = new d1.b.a.c.c.f(context, this);
            if (!this.injected) {
                this.injected = true;
                ((ObjectAddressBinder) k0()).bindFragment((ObjectAddressFragment) this);
            }
        }
    }

    @Override
    public void m4(Activity activity) {
        boolean attachedToSameActivity = true;
        this.K = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, or when the stored context maps to this same activity; a
        // different one fails with the message below.
        if (contextWrapper != null && d1.b.a.c.c.e.b(contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        w0.n.a.a.G(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        injectIfNeeded();
    }
}
