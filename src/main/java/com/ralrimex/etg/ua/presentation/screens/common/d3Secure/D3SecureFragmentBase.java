package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.dialog.base.ErrorDialogFragment;

import i0.o.h0;

public abstract class D3SecureFragmentBase
        extends ErrorDialogFragment implements d1.b.b.b {

    public ContextWrapper hiltContext;
    /**
     * volatile makes the double-checked creation in k0() publish a fully built instance to other
     * threads.
     */
    public volatile d1.b.a.c.c.e componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public D3SecureFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object k0() {
        // The lock is taken only while componentManager is still null; after that the field is
        // read without it.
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
    public Context H3() {
        return hiltContext;
    }

    @Override
    public h0.b I3() {
        return w0.n.a.a.e0(this);
    }

    @Override
    public void n4(Context context) {
        super.n4(context);
        inject();
    }

    /**
     * Both attach paths call inject(); the check passes only when no context is stored yet or the
     * stored one belongs to this same activity.
     */
    @Override
    public void m4(Activity activity) {
        K = true;
        ContextWrapper contextWrapper = hiltContext;
        w0.n.a.a.G(
                contextWrapper == null || d1.b.a.c.c.e.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public LayoutInflater y4(Bundle savedInstanceState) {
        // Rebuilds the inflater around this fragment instead of returning the inherited one
        // unchanged.
        LayoutInflater inflater = Q3();
        return LayoutInflater.from(new d1.b.a.c.c.f(inflater, this));
    }


    /**
     * Runs only while hiltContext is unset, so repeated attaches inject at most once. Any subclass
     * must be a D3SecureFragmentNew, and k0() must return a D3SecureInjector; otherwise the cast
     * throws.
     */
    public final void inject() {
        if (hiltContext == null) {
            hiltContext = new d1.b.a.c.c.f(super.H3(), this);
            if (!injected) {
                injected = true;
                ((D3SecureInjector) k0()).injectFragment((D3SecureFragmentNew) this);
            }
        }
    }

}
