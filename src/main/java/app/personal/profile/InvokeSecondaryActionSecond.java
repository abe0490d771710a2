/*
 * Callback capturing a fragment at construction; invoke runs the static
 * PersonalProfileFragment.onSecondaryAction for that fragment and yields Unit, matching Kotlin's
 * () -> Unit function type for use as a listener.
 */
package app.personal.profile;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeSecondaryActionSecond extends Lambda implements Function0 {
    public final PersonalProfileFragment $fragment;

    public InvokeSecondaryActionSecond(PersonalProfileFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public Object invoke() {
        PersonalProfileFragment.onSecondaryAction(this.$fragment);
        return Unit.INSTANCE;
    }
}
