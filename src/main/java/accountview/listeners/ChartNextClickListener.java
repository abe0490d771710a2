/*
 * Moves the chart selection one item to the right when the next button is clicked. The adapter's
 * selectedPosition, the isSelected flags on its items and its onItemSelected callback are also
 * used by the previous button and by the state observer, so this listener updates all three
 * together.
 */
package accountview.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.view.chart.ChartAdapter;
import app.binding.FragmentPersonalAccountViewBinding;
import app.ui.util.AppUtils;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChartNextClickListener implements View.OnClickListener {

    public final PersonalAccountViewFragment fragment;
    public final FragmentPersonalAccountViewBinding binding;

    public ChartNextClickListener(final PersonalAccountViewFragment fragment, final FragmentPersonalAccountViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        FragmentPersonalAccountViewBinding binding = this.binding;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        ChartAdapter chartAdapter = fragment.chartAdapter;
        // Precondition: the selection is not on the last item, because the following item is read
        // by index. If that item is disabled, the selection stays where it is.
        if (chartAdapter.getCurrentList().get(chartAdapter.selectedPosition + 1).isEnabled) {
            // The old item is unmarked before the position advances. For example, a move from 3 to
            // 4 clears item 3 and then marks item 4.
            chartAdapter.getCurrentList().get(chartAdapter.selectedPosition).isSelected = false;
            ChartDH item = chartAdapter.getCurrentList().get(++chartAdapter.selectedPosition);
            item.isSelected = true;
            // One call refreshes both the old and the new row: with the new position at 4, the
            // range covers rows 3 and 4. The non-null Object payload makes the adapter do a
            // partial rebind rather than a full one.
            chartAdapter.notifyItemRangeChanged(chartAdapter.selectedPosition - 1, 2, new Object());
            Function1 callback = chartAdapter.onItemSelected;
            // The callback is optional. When it is set, it receives the new index.
            if (callback != null) {
                callback.invoke(chartAdapter.selectedPosition);
            }
        }
        // Scrolling runs even when the move was refused, so the current selection is brought back
        // into view.
        RecyclerView recyclerView = binding.rvChart;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChart");
        AppUtils.scrollToPositionSafe(recyclerView, fragment.chartAdapter.selectedPosition);

    }
}
