package accountview.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.rx.RxActivityResultHolder;
import app.ui.dialog.base.ErrorDialogFragment;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import i0.o.h0;

public abstract class HiltBaseFragment extends ErrorDialogFragment implements d1.b.b.b {
    public ContextWrapper contextWrapper;
    public final Object componentLock;
    public volatile d1.b.a.c.c.e componentManager;
    public boolean injected;

    public HiltBaseFragment(int i) {
        super(i);
        this.componentLock = new Object();
        this.injected = false;
    }

    // Wraps the host context once and injects the fragment on first attach
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            Context context = super.H3();
            this.contextWrapper = new d1.b.a.c.c.f(context, this);
            if (!this.injected) {
                this.injected = true;
                ((AccountViewInjector) k0()).inject((PersonalAccountViewFragment) this);
            }
        }
    }

    @Override
    public Context H3() {
        return this.contextWrapper;
    }

    @Override
    public h0.b I3() {
        return RxActivityResultHolder.getFragmentFactory(this);
    }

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
        ContextWrapper wrapper = this.contextWrapper;
        RxActivityResultHolder.checkState(wrapper == null || d1.b.a.c.c.e.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater y4(Bundle bundle) {
        LayoutInflater inflater = Q3();
        return LayoutInflater.from(new d1.b.a.c.c.f(inflater, this));
    }
}
