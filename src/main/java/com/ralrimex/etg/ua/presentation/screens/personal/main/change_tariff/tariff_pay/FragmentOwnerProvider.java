package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import i0.l.b.m;

import w2.r.b.a;
import w2.r.c.k;

public final class FragmentOwnerProvider extends k implements a {
    public final m fragment;

    @Override
    public Object invoke() {
        // Always returns the fragment given at construction, never a different one.
        return fragment;
    }

    /**
     * Keeps a reference to the fragment for as long as this provider lives.
     */
    public FragmentOwnerProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
