/*
 * Turns a string resource id, passed in boxed as a number, into its text through the fragment's
 * resources, so Kotlin code can use it as a one-argument function.
 */
package app.objectinfo.listeners;

import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorStringMapper extends Lambda implements Function1 {
    public final ObjectInfoFragment fragment;

    public ErrorStringMapper(ObjectInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object errorRes) {
        ObjectInfoFragment objectInfoFragment = this.fragment;
        // A non-Number argument fails the cast with ClassCastException, and a null argument gives
        // NullPointerException.
        int intValue = ((Number) errorRes).intValue();
        String string = objectInfoFragment.getResources().getString(intValue);
        return string;
    }
}
