/*
 * Handles a click on a retry control by calling reload on the fragment's view model. The effect is
 * the same as a refresh click or a swipe-to-refresh.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RetryClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;

    public RetryClickListener(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        // checkNotNullParameter throws if the fragment reference is null, before reload is
        // reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().reload();
    }
}
