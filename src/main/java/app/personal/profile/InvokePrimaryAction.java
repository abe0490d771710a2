/*
 * No-argument callback holding a fragment: each invoke forwards to the fragment's static
 * onPrimaryAction and returns Unit, so it fits where a Kotlin () -> Unit function is expected.
 */
package app.personal.profile;

import com.ralrimex.etg.ua.presentation.screens.personal.main.profile.PersonalProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokePrimaryAction extends Lambda implements Function0 {
    public final PersonalProfileFragment $fragment;

    public InvokePrimaryAction(PersonalProfileFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public Object invoke() {
        PersonalProfileFragment.onPrimaryAction(this.$fragment);
        return Unit.INSTANCE;
    }
}
