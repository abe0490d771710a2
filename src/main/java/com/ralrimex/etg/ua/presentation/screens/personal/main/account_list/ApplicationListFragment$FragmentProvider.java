package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import i0.l.b.m;

import w2.r.b.a;
import w2.r.c.k;

/**
 * Supplies the fragment itself as the view-model owner.
 */
public final class ApplicationListFragment$FragmentProvider extends k implements a {
    public final m fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public ApplicationListFragment$FragmentProvider(m fragment) {
        super(0);
        this.fragment = fragment;
    }
}
