package com.ralrimex.etg.ua.presentation.screens.personal.main.pay.ipay.otp;

import i0.o.i0_2;
import i0.o.j0;

import w2.r.b.a;
import w2.r.c.j;
import w2.r.c.k;

/**
 * Resolves the owner on every call, so the store always comes from whatever the producer returns.
 */
public final class ViewModelStoreProvider extends k implements a<i0_2> {

    public final a ownerProducer;

    public ViewModelStoreProvider(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // w2.r.b.a
    public i0_2 invoke() {
        // The producer's result is cast to j0, so it must return one.
        i0_2 store = ((j0) this.ownerProducer.invoke()).W2();
        j.d(store, "ownerProducer().viewModelStore");
        return store;
    }
}
