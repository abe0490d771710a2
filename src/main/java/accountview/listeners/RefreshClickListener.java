/*
 * Handles a click on a refresh control by calling reload on the fragment's view model. The retry
 * button and the swipe-to-refresh gesture make the same call.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RefreshClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public RefreshClickListener(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;
        PersonalAccountViewFragment fragment = this.fragment;
        // checkNotNullParameter throws if the fragment reference is null, so a listener built
        // without a fragment fails on its first click.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().reload();
    }
}
