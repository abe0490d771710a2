package com.ralrimex.etg.ua.presentation.screens.splash;

import androidx.activity.ComponentActivity;

import w2.r.b.a;
import w2.r.c.k;

public final class ViewModelStoreProvider extends k implements a{
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity){
        super(0);
        this.activity=activity;
    }

    /**
     * Resolved on invoke, not when this provider is built in the activity constructor.
     */
    public Object invoke() {
        return activity.W2();
    }
}
