/*
 * Drives the chart area from a Result load state. On loading, both shimmer placeholders are shown
 * and animated and the retry containers are hidden. On error, the placeholders stay visible but
 * static, the retry containers appear and an error dialog opens. On success, placeholders and
 * retry containers are hidden, the loaded items go to the fragment's chart adapter, and
 * selectedPosition and onItemSelected are reset from the items' isSelected flags. Any other Result
 * subtype leaves the views untouched.
 */
package accountview.listeners;

import android.view.View;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import app.account.view.chart.ChartAdapter;
import app.binding.FragmentPersonalAccountViewBinding;
import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.Result;
import androidx.lifecycle.Observer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.Iterator;
import java.util.List;

public final class ChartStateObserver implements Observer {
    public final PersonalAccountViewFragment fragment;

    public ChartStateObserver(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {

        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;

        PersonalAccountViewFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // The observed value must be a Result, and the branches test its subtypes in order:
        // loading, error, success.
        Result state = (Result) obj;

        // Loading does not touch the swipe-refresh indicator, so a pull-to-refresh spinner keeps
        // turning until an error or success state arrives.
        if (state instanceof Result.LoadStateLoading) {
            FragmentPersonalAccountViewBinding binding = fragment.getBinding();
            View detailShimmerRoot = binding.chartDetailShimmer.getRoot();
            Intrinsics.checkNotNullExpressionValue(detailShimmerRoot, "chartDetailShimmer.root");
            detailShimmerRoot.setVisibility(View.VISIBLE);
            View chartShimmerRoot = binding.chartShimmer.getRoot();
            Intrinsics.checkNotNullExpressionValue(chartShimmerRoot, "chartShimmer.root");
            chartShimmerRoot.setVisibility(View.VISIBLE);
            View retryGraphContainer = binding.retryGraphContainer;
            Intrinsics.checkNotNullExpressionValue(retryGraphContainer, "retryGraphContainer");
            // The retry containers are hidden so that an earlier error does not stay on screen
            // during a new load.
            retryGraphContainer.setVisibility(View.GONE);
            View retryGraphDetailContainer = binding.retryGraphDetailContainer;
            Intrinsics.checkNotNullExpressionValue(retryGraphDetailContainer, "retryGraphDetailContainer");
            retryGraphDetailContainer.setVisibility(View.GONE);
            // showShimmer(true) and startShimmer() run on both placeholders so the chart and its
            // detail panel animate together.
            binding.chartShimmer.shimmer.showShimmer(true);
            binding.chartShimmer.shimmer.startShimmer();
            binding.chartDetailShimmer.shimmer.showShimmer(true);
            binding.chartDetailShimmer.shimmer.startShimmer();
        } else {
            if (state instanceof Result.ErrorState) {
                // Stops the pull-to-refresh spinner on failure so another pull can start a new
                // refresh.
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                FragmentPersonalAccountViewBinding binding = fragment.getBinding();
                View detailShimmerRoot = binding.chartDetailShimmer.getRoot();
                Intrinsics.checkNotNullExpressionValue(detailShimmerRoot, "chartDetailShimmer.root");
                // The placeholders stay visible as a backdrop behind the retry containers, but
                // their animation is stopped and hidden further down.
                detailShimmerRoot.setVisibility(View.VISIBLE);
                View chartShimmerRoot = binding.chartShimmer.getRoot();
                Intrinsics.checkNotNullExpressionValue(chartShimmerRoot, "chartShimmer.root");
                chartShimmerRoot.setVisibility(View.VISIBLE);
                View retryGraphContainer = binding.retryGraphContainer;
                Intrinsics.checkNotNullExpressionValue(retryGraphContainer, "retryGraphContainer");
                retryGraphContainer.setVisibility(View.VISIBLE);
                View retryGraphDetailContainer = binding.retryGraphDetailContainer;
                Intrinsics.checkNotNullExpressionValue(retryGraphDetailContainer, "retryGraphDetailContainer");
                retryGraphDetailContainer.setVisibility(View.VISIBLE);
                // Stopping and then hiding each shimmer leaves the placeholder layout static, so
                // it no longer suggests a load in progress.
                binding.chartShimmer.shimmer.stopShimmer();
                binding.chartShimmer.shimmer.hideShimmer();
                binding.chartDetailShimmer.shimmer.stopShimmer();
                binding.chartDetailShimmer.shimmer.hideShimmer();
                Result.ErrorState errorState = (Result.ErrorState) state;

                // The dialog depends on the error type's ordinal. 0 shows the message carried by
                // the error, 1 the no-connection string and 2 the something-went-wrong string, and
                // any other ordinal shows no dialog. Because ordinals are used, reordering that
                // type's constants changes which dialog appears.
                int intValue = errorState.type.ordinal();
                if (intValue == 0) {
                    ErrorDialogFragment.showMessage(fragment, errorState.message, false, null, 6, null);
                } else if (intValue == 1) {
                    ErrorDialogFragment.showMessageResource(fragment, R.string.global_title_no_connection, false, null, 6, null);
                } else if (intValue == 2) {
                    ErrorDialogFragment.showMessageResource(fragment, R.string.global_title_something_went_wrong, false, null, 6, null);
                }
            } else if (state instanceof Result.LoadStateSuccess) {
                // The spinner is stopped on success as well, which ends a pull-to-refresh.
                fragment.getBinding().swipeRefresh.setRefreshing(false);
                FragmentPersonalAccountViewBinding binding = fragment.getBinding();
                View retryGraphDetailContainer = binding.retryGraphDetailContainer;
                Intrinsics.checkNotNullExpressionValue(retryGraphDetailContainer, "retryGraphDetailContainer");
                retryGraphDetailContainer.setVisibility(View.GONE);
                View retryGraphContainer = binding.retryGraphContainer;
                Intrinsics.checkNotNullExpressionValue(retryGraphContainer, "retryGraphContainer");
                retryGraphContainer.setVisibility(View.GONE);
                View detailShimmerRoot = binding.chartDetailShimmer.getRoot();
                Intrinsics.checkNotNullExpressionValue(detailShimmerRoot, "chartDetailShimmer.root");
                detailShimmerRoot.setVisibility(View.GONE);
                View chartShimmerRoot = binding.chartShimmer.getRoot();
                Intrinsics.checkNotNullExpressionValue(chartShimmerRoot, "chartShimmer.root");
                chartShimmerRoot.setVisibility(View.GONE);
                // The adapter is set on the chart list on every success, before the new items are
                // submitted.
                fragment.getBinding().rvChart.setAdapter(fragment.chartAdapter);
                // The success payload is cast to a raw List without checking its contents, and
                // each element is later cast to ChartDH.
                fragment.chartAdapter.submitList((List) ((Result.LoadStateSuccess) state).data);
                // restore the selected chart position from the new items
                Iterator iterator = fragment.chartAdapter.getCurrentList().iterator();
                // Scans the adapter's current list for items flagged isSelected. Each match sets
                // selectedPosition and fires onItemSelected with its index, so with several
                // flagged items the last one wins and the callback runs once per match. With none
                // flagged, selectedPosition keeps its earlier value.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    int nextIndex = index + 1;
                    // A negative index can only come from the counter overflowing int, and that
                    // case throws through throwIndexOverflow instead of using a wrong position.
                    if (index >= 0) {
                        ChartDH it = (ChartDH) iterator.next();
                        if (it.isSelected) {
                            ChartAdapter chartAdapter = fragment.chartAdapter;
                            chartAdapter.selectedPosition = index;
                            Function1 callback = chartAdapter.onItemSelected;
                            if (callback != null) {
                                callback.invoke(index);
                            }
                        }
                        index = nextIndex;
                    } else {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // Scrolls to five positions past the selection, so selection 10 asks for position
                // 15. The value is not clamped to the list size.
                fragment.getBinding().rvChart.scrollToPosition(fragment.chartAdapter.selectedPosition + 5);
            }
        }
    }
}
