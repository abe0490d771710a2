package personal.profile.edit.wiring;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.edit.PersonalProfileEditFragment;

import i0.o.h0_2;

/**
 * Subclasses must be PersonalProfileEditFragment, because inject casts this to it.
 */
public abstract class ProfileEditFragmentBase extends ErrorDialogFragment implements d1.b.b.b {
    public ContextWrapper componentContext;
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public h0_2.b I3() {
        return w0.n.a.a.e0(this);
    }

    @Override // d1.b.b.b
    public final Object k0() {
        // The volatile field plus the lock ensure only one component manager is built, even if k0
        // is called from several threads at once.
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
        return this.componentContext;
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        inject();
    }

    @Override
    public void m4(Activity activity) {
        this.K = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching is allowed only to the same activity. A different activity fails with the
        // message shown.
        w0.n.a.a.G(contextWrapper == null || d1.b.a.c.c.e.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        return LayoutInflater.from(new d1.b.a.c.c.f(Q3(), this));
    }

    public ProfileEditFragmentBase(int i) {
        super(i);
    }

    public final void inject() {
        // Injection happens once, on the first attach. Later calls find componentContext already
        // set and return.
        if (this.componentContext == null) {
            Context context = super.H3();
            this.componentContext = new d1.b.a.c.c.f(context, this);
            if (!this.injected) {
                this.injected = true;
                ((ProfileEditFragmentInjector) k0()).injectFragment((PersonalProfileEditFragment) this);
            }
        }
    }
}
