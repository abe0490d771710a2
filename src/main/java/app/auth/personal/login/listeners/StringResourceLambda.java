package app.auth.personal.login.listeners;

import com.ralrimex.etg.ua.presentation.screens.auth.personal.login.PersonalLoginFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an integer string resource id to its text through getResources().getString. A non-Number argument
 * throws ClassCastException.
 */
public final class StringResourceLambda extends Lambda implements Function1 {

    public final PersonalLoginFragment fragment;

    public StringResourceLambda(final PersonalLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        int intValue = ((Number) value).intValue();
        String string = this.fragment.getResources().getString(intValue);
        return string;
    }
}
