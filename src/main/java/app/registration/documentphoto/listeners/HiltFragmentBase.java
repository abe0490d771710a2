package app.registration.documentphoto.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.documents_photo.DocumentsPhotoFragment;

import app.ui.dialog.base.ErrorDialogFragment;

/**
 * Wraps the fragment's context and injects dependencies on first attach.
 */
public abstract class HiltFragmentBase extends ErrorDialogFragment implements d1.b.b.b {
    public volatile d1.b.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = Q3();
        // Inflated views get a context bound to this fragment's component
        return LayoutInflater.from(new d1.b.a.c.c.f(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null until the first attach.
        return this.contextWrapper;
    }

    public HiltFragmentBase(int i) {
        super(i);
    }

    @Override
    public void onAttach(Activity activity) {
        // Sets the flag Fragment checks after onAttach, because this override does not call super.
        this.mCalled = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // The condition holds on first attach or when the same activity attaches again.
        w0.n.a.a.G(contextWrapper2 == null || d1.b.a.c.c.e.b(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // A non-null wrapper marks an earlier attach, so later attaches neither rewrap nor inject
        // again.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new d1.b.a.c.c.f(context, this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) k0()).injectFragment((DocumentsPhotoFragment) this);
            }
        }
    }

    @Override
    public final Object k0() {
        // Double-checked locking; volatile makes sure other threads see a fully built
        // componentManager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w0.n.a.a.e0(this);
    }
}
