package com.ralrimex.etg.ua.presentation.screens.splash;

import androidx.activity.ComponentActivity;

import w2.r.b.a;
import w2.r.c.k;

public final class ViewModelFactoryProvider extends k implements a{
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity){
        super(0);
        this.activity=activity;
    }

    /**
     * Asks the activity when invoked, not when this provider is constructed.
     */
    public Object invoke(){
        return this.activity.D3();
    }
}
