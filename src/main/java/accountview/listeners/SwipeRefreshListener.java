/*
 * Responds to the pull-to-refresh gesture by calling reload on the fragment's view model. The
 * spinner is not stopped here; ChartStateObserver turns it off when a chart load ends in error or
 * success.
 */
package accountview.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PersonalAccountViewFragment fragment;

    public SwipeRefreshListener(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;
        PersonalAccountViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().reload();
    }
}
