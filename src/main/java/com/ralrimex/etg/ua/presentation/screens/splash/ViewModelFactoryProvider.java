/*
 * Supplies the activity's default ViewModelProvider factory when invoked; SplashActivity passes it
 * to ViewModelLazy as the factory producer.
 */
package com.ralrimex.etg.ua.presentation.screens.splash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0{
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity){
        // Arity 0 matches Function0.
        super(0);
        this.activity=activity;
    }

    public Object invoke(){
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
