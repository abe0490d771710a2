package personal.ipay.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp.PersonalIPayOtpFragment;

import i0.o.h0;

import app.ui.dialog.base.ErrorDialogFragment;
import shared.helpers.RxActivityResultHolder;

/**
 * Base for the OTP fragment. It creates its component lazily, wraps the host context and injects
 * itself once, whichever attach callback runs first.
 */
public abstract class InjectableOtpFragment extends ErrorDialogFragment implements d1.b.b.b {
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public InjectableOtpFragment(int layoutResourceId) {
        super(layoutResourceId);
    }

    @Override
    public Context H3() {
        return this.contextWrapper;
    }

    @Override
    public h0.b I3() {
        return RxActivityResultHolder.defaultViewModelFactory(this);
    }

    @Override
    public final Object k0() {
        // Double-checked locking: the field is volatile so another thread never sees a partly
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
    public void m4(Activity activity) {
        boolean z = true;
        this.K = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again is allowed only with the same activity that the existing wrapper was
        // built on.
        if (contextWrapper != null && d1.b.a.c.c.e.b(contextWrapper) != activity) {
            z = false;
        }
        RxActivityResultHolder.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void n4(Context context) {
        // Both attach paths call injectIfNeeded, which uses the null wrapper and the injected flag
        // so injection happens once.
        super.n4(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        return LayoutInflater.from(new d1.b.a.c.c.f(Q3(), this));
    }

    // Wraps the host context once and injects the fragment on first attach.
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            // Stays null until attach, so H3() returns null before then.
            this.contextWrapper = new d1.b.a.c.c.f(super.H3(), this);
            if (!this.injected) {
                // Only PersonalIPayOtpFragment may extend this class, and the component from k0()
                // must implement OtpFragmentInjector. Otherwise these casts throw.
                this.injected = true;
                ((OtpFragmentInjector) k0()).inject((PersonalIPayOtpFragment) this);
            }
        }
    }
}
