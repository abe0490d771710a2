package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info;

import i0.o.i0_2;
import i0.o.j0;

import w2.r.b.a;
import w2.r.c.k;

public final class PassportInfoViewModelStoreProvider extends k implements a {

    public Object invoke() {
        // The producer is called on every invoke, and its result must implement j0, or the cast
        // throws ClassCastException.
        i0_2 store = ((j0) this.ownerProducer.invoke()).W2();
        return store;
    }

    public PassportInfoViewModelStoreProvider(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }


    public final a ownerProducer;
}
