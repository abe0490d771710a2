package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import i0.l.b.m;

import w2.r.b.a;
import w2.r.c.k;

/**
 * Returns the fragment it was given, unchanged, on every call.
 */
public final class FragmentProvider extends k implements a<m> {

    public final m fragment;

    public FragmentProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public m invoke() {
        return this.fragment;
    }
}
