/*
 * A Kotlin one-argument function that scrolls the fragment's chart RecyclerView to a given
 * position through AppUtils.scrollToPositionSafe; the boxed invoke unboxes the Integer and returns
 * Unit.
 */
package accountview.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AppUtils;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScrollChartLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PersonalAccountViewFragment fragment;

    public ScrollChartLambda(PersonalAccountViewFragment personalAccountViewFragment) {
        super(1);
        this.fragment = personalAccountViewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // The RecyclerView is looked up on each call rather than captured, so it follows the
        // fragment's current binding.
        RecyclerView recyclerView = this.fragment.getBinding().rvChart;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvChart");
        AppUtils.scrollToPositionSafe(recyclerView, i);
    }
}
