package com.ralrimex.etg.ua.presentation.screens.personal.main.account_list;

import i0.o.i0_2;
import i0.o.j0;

import w2.r.b.a;
import w2.r.c.j;
import w2.r.c.k;

public final class ApplicationListFragment$ViewModelStoreProvider extends k implements a {
    public final a ownerProducer;

    @Override
    public Object invoke() {
        // The produced owner must implement j0, otherwise the cast throws.
        i0_2 viewModelStore = ((j0) this.ownerProducer.invoke()).W2();
        j.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ApplicationListFragment$ViewModelStoreProvider(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
