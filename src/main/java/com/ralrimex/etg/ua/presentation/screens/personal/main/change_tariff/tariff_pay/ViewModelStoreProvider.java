package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import i0.o.i0_2;
import i0.o.j0;

import w2.r.b.a;
import w2.r.c.k;

public final class ViewModelStoreProvider extends k implements a {
    public final a ownerProducer;

    @Override
    public Object invoke() {
        // The owner is asked for on each call, not cached. Throws ClassCastException if the
        // producer returns something that is not a j0.
        i0_2 viewModelStore = ((j0) ownerProducer.invoke()).W2();
        return viewModelStore;
    }

    public ViewModelStoreProvider(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
