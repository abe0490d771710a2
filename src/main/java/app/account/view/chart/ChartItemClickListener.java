/*
 * A click listener, created on each full bind, that passes a tap to the holder's onClick with the
 * holder's current adapter position, but only when the captured item is enabled.
 */
package app.account.view.chart;

import android.view.View;

import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.graph.ChartDH;

import kotlin.jvm.internal.Intrinsics;

public final class ChartItemClickListener implements View.OnClickListener {
    public final ChartDH item;
    public final ChartBarViewHolder holder;

    public ChartItemClickListener(ChartDH chartDH, ChartBarViewHolder chartBarViewHolder) {
        this.item = chartDH;
        this.holder = chartBarViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChartDH chartDH = this.item;
        ChartBarViewHolder chartBarViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(chartDH, "$item");
        Intrinsics.checkNotNullParameter(chartBarViewHolder, "this$0");
        if (chartDH.isEnabled) {
            // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) while
            // an update is pending.
            chartBarViewHolder.onClick.invoke(Integer.valueOf(chartBarViewHolder.getAdapterPosition()));
        }
    }
}
