/*
 * Returns the activity's ViewModelStore when invoked, so ViewModelLazy looks up and keeps the
 * splash view model in that store.
 */
package com.ralrimex.etg.ua.presentation.screens.splash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0{
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity){
        super(0);
        this.activity=activity;
    }

    public Object invoke() {
        return activity.getViewModelStore();
    }
}
